package app.view

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * TextView helpers.
 */
object TextViewUtils {
    /** The icon before the text ([resId]), or none when null or 0. */
    @JvmStatic
    fun setDrawable(textView: TextView, @DrawableRes resId: Int?) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId ?: 0, 0, 0, 0)
    }
}
