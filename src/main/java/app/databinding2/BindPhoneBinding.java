/*
 * Ties a LinearLayout root to its phone text, email input and next button, each looked up once by
 * id. bind() finds the children in a fixed order and returns a binding holding all of them, or
 * throws naming the first id it could not find. The constructor only stores the references it is
 * given, and getRoot hands back the root that was passed in.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.ClearEditText;

public final class BindPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final ClearEditText newEmailInput;

    @NonNull
    public final TextView nextButton;

    public BindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneView,
            @NonNull ClearEditText newEmailInput, @NonNull TextView nextButton) {
        this.rootView = rootView;
        this.phoneView = phoneView;
        this.newEmailInput = newEmailInput;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindPhoneBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so when a failed lookup breaks out of the block the
        // exception message can still name the missing view.
        int id;
        missingId: {
            id = ViewIds.user_bind_phone;
            TextView phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }

            id = ViewIds.user_new_email;
            ClearEditText newEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (newEmailInput == null) {
                break missingId;
            }

            id = ViewIds.user_next;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new BindPhoneBinding((LinearLayout) rootView, phoneView, newEmailInput,
                    nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
