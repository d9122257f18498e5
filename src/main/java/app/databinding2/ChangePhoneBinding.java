/*
 * Collects the views of a LinearLayout layout: a phone text, a ClearEditText for the new phone and
 * a next button. bind() resolves them one by one and returns a binding only if all three exist;
 * otherwise it throws with the resource name of the lookup that failed. The fields are final and
 * set once, so a binding stays tied to the view tree it was built from.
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

public final class ChangePhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final ClearEditText newPhoneInput;

    @NonNull
    public final TextView nextButton;

    public ChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneView,
            @NonNull ClearEditText newPhoneInput, @NonNull TextView nextButton) {
        this.rootView = rootView;
        this.phoneView = phoneView;
        this.newPhoneInput = newPhoneInput;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A null here skips the two later lookups and leaves id at user_bind_phone for the
            // message.
            id = ViewIds.user_bind_phone;
            TextView phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }

            id = ViewIds.user_new_phone;
            ClearEditText newPhoneInput = ViewBindings.findChildViewById(rootView, id);
            if (newPhoneInput == null) {
                break missingId;
            }

            id = ViewIds.user_next;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast requires the passed root to be a LinearLayout; any other view type throws
            // ClassCastException instead of the NullPointerException below.
            return new ChangePhoneBinding((LinearLayout) rootView, phoneView, newPhoneInput,
                    nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
