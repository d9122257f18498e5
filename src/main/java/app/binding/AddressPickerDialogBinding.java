/*
 * Holds typed references to the views of an address picker dialog layout: a close icon, a confirm
 * row and its text, a title bar, a divider and a LinkageWheelLayout. Only bind is offered, so the
 * caller inflates the layout and hands over its root, which must be a FrameLayout. bind looks up
 * each child by id in a fixed order. It either returns a binding with every view filled in or
 * throws, so no field of an existing instance is null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public final class AddressPickerDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout ensureLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView ensureButton;

    @NonNull
    public final View divider;

    @NonNull
    public final LinkageWheelLayout wheelLayout;

    public AddressPickerDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull LinearLayout ensureLayout,
            @NonNull RelativeLayout titleLayout,
            @NonNull TextView ensureButton,
            @NonNull View divider,
            @NonNull LinkageWheelLayout wheelLayout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.ensureLayout = ensureLayout;
        this.titleLayout = titleLayout;
        this.ensureButton = ensureButton;
        this.divider = divider;
        this.wheelLayout = wheelLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressPickerDialogBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the lookup that failed, and the error message is built from that value.
        int id;
        // Each lookup assigns id first and breaks out on null, so the first absent view in this
        // order is the one reported even when several are absent; for example, if both iv_close
        // and ll_ensure are absent, only iv_close is named.
        missingId: {
            id = ViewIds.iv_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = ViewIds.ll_ensure;
            LinearLayout ensureLayout = ViewBindings.findChildViewById(rootView, id);
            if (ensureLayout == null) {
                break missingId;
            }

            id = ViewIds.rlv_title;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_ensure;
            TextView ensureButton = ViewBindings.findChildViewById(rootView, id);
            if (ensureButton == null) {
                break missingId;
            }

            id = ViewIds.v_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.wheel_picker_address_wheel;
            LinkageWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
            if (wheelLayout == null) {
                break missingId;
            }

            // The cast requires the passed root to be a FrameLayout. Any other root type fails
            // here with ClassCastException, after every child was found.
            return new AddressPickerDialogBinding((FrameLayout) rootView, closeButton,
                    ensureLayout, titleLayout, ensureButton, divider, wheelLayout);
        }
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id is unknown to the root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
