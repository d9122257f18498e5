/*
 * Collects the message, colours, background, size, margins and an optional action on a builder,
 * then makes and shows a Material Snackbar from them. with() gives a fresh builder for a parent
 * view, and each setter stores one value and returns the builder. show() reads all stored values
 * at once, so setters must be called before show(). Each show() call makes a new Snackbar from the
 * current values.
 */
package com.welvodor.inohome.base.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar 构建器：with(view) 设置各项后 show()
 */
public final class SnackbarUtils {
    private final View parent;
    private CharSequence message = "";
    /**
     * Boxed so that null can mean no colour was set, in which case the text keeps the theme
     * colour.
     */
    @ColorInt
    private Integer messageColor;
    private int duration = Snackbar.LENGTH_SHORT;
    @DrawableRes
    private int bgResource;
    /**
     * -1 keeps the Snackbar's own height; only a positive pixel value is applied.
     */
    private int height = -1;
    private int leftMargin;
    private int rightMargin;
    private CharSequence actionText;
    @ColorInt
    private int actionColor;
    @DrawableRes
    private int actionIcon;
    private Runnable actionListener;

    private SnackbarUtils(View parent) {
        this.parent = parent;
    }

    public static SnackbarUtils with(View parent) {
        return new SnackbarUtils(parent);
    }

    public SnackbarUtils setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public SnackbarUtils setMessageColor(@ColorInt int color) {
        this.messageColor = color;
        return this;
    }

    public SnackbarUtils setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SnackbarUtils setBgResource(@DrawableRes int resId) {
        this.bgResource = resId;
        return this;
    }

    public SnackbarUtils setHeight(int px) {
        this.height = px;
        return this;
    }

    public SnackbarUtils setLeftMargin(int px) {
        this.leftMargin = px;
        return this;
    }

    public SnackbarUtils setRightMargin(int px) {
        this.rightMargin = px;
        return this;
    }

    /** 按钮文字、颜色、文字右侧图标与点击回调 */
    public SnackbarUtils setAction(CharSequence text, @ColorInt int color, @DrawableRes int icon, Runnable listener) {
        this.actionText = text;
        this.actionColor = color;
        this.actionIcon = icon;
        this.actionListener = listener;
        return this;
    }

    public Snackbar show() {
        Snackbar snackbar = Snackbar.make(parent, message, duration);
        View view = snackbar.getView();
        // A resource id of 0 means none was set, so the theme background stays.
        if (bgResource != 0) {
            view.setBackgroundResource(bgResource);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (height > 0) {
            lp.height = height;
        }
        // Both margins are always written when the params support margins, so a side that was
        // never set ends up with margin 0.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = leftMargin;
            ((ViewGroup.MarginLayoutParams) lp).rightMargin = rightMargin;
        }
        view.setLayoutParams(lp);
        TextView text = view.findViewById(com.google.android.material.R.id.snackbar_text);
        if (messageColor != null && text != null) {
            text.setTextColor(messageColor);
        }
        if (actionText != null) {
            // The listener is null-checked at click time, so an action text with no listener still
            // shows a button.
            snackbar.setAction(actionText, v -> {
                if (actionListener != null) {
                    actionListener.run();
                }
            });
            snackbar.setActionTextColor(actionColor);
            TextView action = view.findViewById(com.google.android.material.R.id.snackbar_action);
            // The icon goes in the right-hand compound slot, after the button text, at its own
            // intrinsic size.
            if (action != null && actionIcon != 0) {
                action.setCompoundDrawablesWithIntrinsicBounds(0, 0, actionIcon, 0);
            }
        }
        snackbar.show();
        return snackbar;
    }
}
