package ext

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Drawable helpers.
 */

/**
 * Tints this drawable with [color] and returns it. It is mutated first, so other users of the same
 * resource keep their colours.
 */
fun Drawable.tint(@ColorInt color: Int): Drawable {
    val wrapped = DrawableCompat.wrap(mutate())
    DrawableCompat.setTint(wrapped, color)
    return wrapped
}
