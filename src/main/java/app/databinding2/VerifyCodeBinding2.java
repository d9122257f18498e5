/*
 * Holds the three views of a LinearLayout-rooted layout: a button TextView found by user_btn_next,
 * a VerifyCodeLayout and a tip TextView. bind looks them up in that order and builds the binding
 * once all are found; otherwise it throws a NullPointerException naming the first missing id. The
 * fields are final and assigned only in the constructor, so a binding always refers to the views
 * it was bound with.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

import com.welvodor.inohome.user.ui.widget.VerifyCodeLayout;

/**
 * 验证码输入视图绑定类
 *
 */
public final class VerifyCodeBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final VerifyCodeLayout verifyCodeLayout;

    @NonNull
    public final TextView tipView;

    public VerifyCodeBinding2(
            @NonNull LinearLayout root,
            @NonNull TextView nextButton,
            @NonNull VerifyCodeLayout verifyCodeLayout,
            @NonNull TextView tipView) {
        this.root = root;
        this.nextButton = nextButton;
        this.verifyCodeLayout = verifyCodeLayout;
        this.tipView = tipView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VerifyCodeBinding2 bind(@NonNull View rootView) {
        // Set before each lookup. If user_btn_next is missing, the throw fires with that id and
        // the other two views are not searched.
        int id;
        missingId: {
            id = ViewIds.user_btn_next;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = ViewIds.user_verify_code_layout;
            VerifyCodeLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeLayout == null) {
                break missingId;
            }

            id = ViewIds.user_verify_tip;
            TextView tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for any root type other than LinearLayout.
            return new VerifyCodeBinding2((LinearLayout) rootView, nextButton, verifyCodeLayout,
                    tipView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
