/*
 * Wraps a ConstraintLayout row holding an icon ImageView and two TextViews for a title and a
 * description. bind() checks the icon first, then the description, then the title. The first
 * missing view ends the labeled block and triggers a NullPointerException carrying its resource
 * name. getRoot returns the ConstraintLayout itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

public final class ExcelItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView excelIcon;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView titleView;

    public ExcelItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView excelIcon,
            @NonNull TextView descView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.excelIcon = excelIcon;
        this.descView = descView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExcelItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the exception code after it can read whichever id
        // was tried last.
        int id;
        missingId: {
            id = ViewIds.user_iv_excel;
            ImageView excelIcon = ViewBindings.findChildViewById(rootView, id);
            if (excelIcon == null) {
                break missingId;
            }

            id = ViewIds.user_tv_desc;
            TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }

            id = ViewIds.user_tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // All three children were found; the root must itself be a ConstraintLayout or the
            // cast throws.
            return new ExcelItemBinding((ConstraintLayout) rootView, excelIcon, descView,
                    titleView);
        }
        // Example: if user_iv_excel resolves but user_tv_desc does not, id still holds
        // user_tv_desc and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
