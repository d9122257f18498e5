/*
 * Drives the soft keyboard through the Application's InputMethodManager. The show path focuses a
 * View first. Every hide overload ends at hideSoftInputFromWindow with a window token.
 * observeKeyboardHeight works out the keyboard height from the visible frame on each global
 * layout.
 */
package com.welvodor.inohome.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示 / 隐藏
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public interface OnKeyboardHeightListener {
        void onKeyboardHeight(int height);
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) AppContextUtils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** 让 view 获得焦点并弹出键盘 */
    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The view has to be focused first, since the input method serves the focused view.
        view.requestFocus();
        imm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(View view) {
        showSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        if (view != null) {
            // A detached view has a null window token, and then nothing is hidden.
            imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Window window) {
        if (window == null) {
            return;
        }
        View focus = window.getCurrentFocus();
        // With no focused view, the decor view stands in, since it shares the window's token.
        hideSoftInput(focus != null ? focus : window.getDecorView());
    }

    public static void hideSoftInput(Activity activity) {
        if (activity != null) {
            hideSoftInput(activity.getWindow());
        }
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void hideKeyboard(Window window) {
        hideSoftInput(window);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideSoftInputFromView(View view) {
        hideSoftInput(view);
    }

    public static void hideActivitySoftInput(Activity activity) {
        hideSoftInput(activity);
    }

    /**
     * 监听键盘高度：窗口可见区域之下被遮住的高度（不含导航栏），每次变化时回调（0 为收起）
     */
    public static void observeKeyboardHeight(Activity activity, final OnKeyboardHeightListener listener) {
        final View content = activity.getWindow().getDecorView();
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1 so the first layout always reports, even a height of 0; after that,
            // calls fire only when the height changes.
            private int last = -1;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int navBar = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    WindowInsets insets = content.getRootWindowInsets();
                    if (insets != null) {
                        navBar = insets.getStableInsetBottom();
                    }
                }
                // Example with root 2400 px and a nav bar inset of 120: closed, visible.bottom is
                // 2280 and height is 0; open to 1400, height is 2400 − 1400 − 120 = 880. Below API
                // 23 navBar stays 0, so the nav bar is counted as keyboard.
                int height = Math.max(0, content.getRootView().getHeight() - visible.bottom - navBar);
                if (height != last) {
                    last = height;
                    listener.onKeyboardHeight(height);
                }
            }
        });
    }
}
