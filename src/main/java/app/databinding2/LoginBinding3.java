/*
 * Holds the views of a layout rooted in a LinearLayout: an ImageView, a TextView, a ClearEditText,
 * a PasswordEditText, a HouseToolbar, and a nested PrivacyAgreementBinding for an included
 * sub-layout. bind looks up six children by id in a fixed order. It stops at the first one not
 * found and throws a NullPointerException naming that id; otherwise it builds the binding with
 * rootView cast to LinearLayout. The constructor only assigns the final fields, and getRoot
 * returns the root passed in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.base.widget.ClearEditText;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.user.ui.widget.PasswordEditText;

public final class LoginBinding3 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final ClearEditText usernameInput;

    @NonNull
    public final PasswordEditText passwordInput;

    /**
     * This is a binding for the sub-layout found under user_privacy_layout, not a view itself.
     * That sub-layout's own views are reached through this object.
     */
    @NonNull
    public final PrivacyAgreementBinding privacyBinding;

    @NonNull
    public final HouseToolbar toolbar;

    public LoginBinding3(
            @NonNull LinearLayout root,
            @NonNull ImageView appIcon,
            @NonNull TextView loginButton,
            @NonNull ClearEditText usernameInput,
            @NonNull PasswordEditText passwordInput,
            @NonNull PrivacyAgreementBinding privacyBinding,
            @NonNull HouseToolbar toolbar) {
        this.root = root;
        this.appIcon = appIcon;
        this.loginButton = loginButton;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.privacyBinding = privacyBinding;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginBinding3 bind(@NonNull View rootView) {
        // Set before every lookup so the throw below reports the id of the view that failed. A
        // missing username input, for example, leaves it at user_input_um.
        int id;
        missingId: {
            id = ViewIds.user_app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = ViewIds.user_btn_login;
            TextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = ViewIds.user_input_um;
            ClearEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
            if (usernameInput == null) {
                break missingId;
            }

            id = ViewIds.user_input_um_password;
            PasswordEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            // The privacy container is first found as a plain View, so its presence is checked
            // with the same break path as the other views.
            id = ViewIds.user_privacy_layout;
            View privacyView = ViewBindings.findChildViewById(rootView, id);
            if (privacyView == null) {
                break missingId;
            }
            // Delegates the nested views to PrivacyAgreementBinding.bind. Any exception that call
            // throws leaves this method before the toolbar is looked up and does not go through
            // the missingId path.
            PrivacyAgreementBinding privacyBinding = PrivacyAgreementBinding.bind(privacyView);

            id = ViewIds.user_toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new LoginBinding3((LinearLayout) rootView, appIcon, loginButton, usernameInput,
                    passwordInput, privacyBinding, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
