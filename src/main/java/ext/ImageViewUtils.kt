package ext

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * ImageView helpers.
 */
object ImageViewUtils {
    /**
     * Shows the image [resId] tinted with the colour [colorRes]. The tint goes on a copy of the
     * drawable, so a later setImageResource shows the plain image again.
     */
    @JvmStatic
    fun setTintImage(imageView: ImageView, @DrawableRes resId: Int, @ColorRes colorRes: Int) {
        val drawable = ContextCompat.getDrawable(imageView.context, resId)?.mutate() ?: return
        DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.context, colorRes))
        imageView.setImageDrawable(drawable)
    }
}
