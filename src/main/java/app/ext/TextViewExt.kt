/*
 * Replaces the left or right compound drawable of a TextView and keeps the other three. It reads
 * them back from compoundDrawables, where index 0 is left, 1 top, 2 right and 3 bottom.
 */
package app.ext

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * TextView 的左 / 右图标；其余方向的图标保持不变，null 去掉该侧图标
 */
fun TextView.setDrawableLeft(@DrawableRes resId: Int) {
    val d = compoundDrawables
    // Intrinsic bounds apply to all four slots, so the kept drawables are set again at their own
    // intrinsic size.
    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, resId), d[1], d[2], d[3])
}

fun TextView.setDrawableRight(@DrawableRes resId: Int) = setDrawableRight(ContextCompat.getDrawable(context, resId))

fun TextView.setDrawableRight(drawable: Drawable?) {
    val d = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], drawable, d[3])
}
