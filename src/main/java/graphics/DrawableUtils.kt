package graphics

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import com.welvodor.inohome.base.utils.ColorUtils
import ext.tint

/**
 * Drawable helpers.
 */
object DrawableUtils {
    /**
     * A copy of [drawable] tinted with the colour [colorRes]; the drawable itself keeps its colours.
     */
    @JvmStatic
    fun tint(drawable: Drawable, @ColorRes colorRes: Int): Drawable? =
        drawable.constantState?.newDrawable()?.tint(ColorUtils.getColor(colorRes))
}
