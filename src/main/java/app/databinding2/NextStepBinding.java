/*
 * Holds the three views of a LinearLayout-rooted layout: a TextView found by user_next, a
 * VerifyCodeLayout and a tip TextView. bind resolves them in that order and either constructs the
 * binding or throws a NullPointerException naming the first id not found. It matches
 * VerifyCodeBinding2 field for field, except that the button is looked up by user_next instead of
 * user_btn_next, so each binding only fits a layout that uses its own button id.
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
public final class NextStepBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final VerifyCodeLayout verifyCodeLayout;

    @NonNull
    public final TextView tipView;

    public NextStepBinding(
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
    public static NextStepBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the message names the missing view. With no tip view,
        // it holds user_verify_tip when the break happens.
        int id;
        missingId: {
            id = ViewIds.user_next;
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

            return new NextStepBinding((LinearLayout) rootView, nextButton, verifyCodeLayout, tipView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
