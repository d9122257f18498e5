/*
 * Small view helpers: computing a view's on-screen rectangle, tinting a drawable into an
 * ImageView, and showing or hiding image and text views depending on whether there is content.
 * Text visibility changes are also reported to the GrowingIO VdsAgent.
 */
package com.welvodor.inohome.base.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ViewUiUtils {

/**
 * 获取控件在屏幕上的显示区域
 * @param view View
 * @return Rect
 */

public static Rect getViewBoundsOnScreen(View view) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    // Right and bottom are left plus width and top plus height. For example, a 100×40 view at
    // screen position (20, 300) gives Rect(20, 300, 120, 340).
    return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
}

    public static void setTintedImageResource(ImageView imageView, int resourceIdId, int colorResId) {
        Drawable drawable = imageView.getContext().getDrawable(resourceIdId);
        // mutate() gives this drawable its own state, so the tint applied next does not spread to
        // other drawables loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        setDrawableWithTint(imageView, wrapped, colorResId);
    }

/**
 * @param imageView imageView
 * @param drawable  drawable
 */
public static void setDrawableWithTint(ImageView imageView, Drawable drawable, int colorResId) {
    if (imageView == null || drawable == null)
        return;
    // The bounds are set to the drawable's intrinsic size before it is tinted and handed to the
    // view.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    // 对其染色
    DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), colorResId));
    imageView.setImageDrawable(drawable);
}

/**
 * 图片资源无效时隐藏控件，否则设置图片并显示。
 *
 * @param imageView
 * @param iconRes
 */
public static void setImageResourceOrHide(ImageView imageView, int iconRes) {
    if (imageView == null) {
        return;
    }
    // Any id below 1, such as 0 for "no icon", sets the view to GONE, so it takes no layout space;
    // a valid id is set and the view is made visible again.
    if (iconRes < 1) {
        imageView.setVisibility(View.GONE);
    } else {
        imageView.setImageResource(iconRes);
        imageView.setVisibility(View.VISIBLE);
    }
}

public static void setTextOrHide(TextView textView, String text) {
    if (textView == null) {
        return;
    }
    // Null or empty text hides the view. Each visibility change is mirrored to VdsAgent right
    // after setVisibility, so the tracking stays in step with what is shown.
    if (TextUtils.isEmpty(text)) {
        textView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(textView, View.GONE);
    } else {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(textView, View.VISIBLE);
    }
}
}
