package viewext

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.view.TextViewUtils
import ext.ImageViewUtils

/**
 * View extensions: a click guarded against repeats (see [ViewUtils]), visibility, texts.
 */

fun View.onClick(listener: (View) -> Unit) = ViewUtils.setClickListener(this, listener)

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun TextView.setTextRes(@StringRes resId: Int) = setText(resId)

/** The icon before the text (see [TextViewUtils.setDrawable]). */
fun TextView.setDrawableRes(@DrawableRes resId: Int) = TextViewUtils.setDrawable(this, resId)

/** The image [resId] tinted with the colour [colorRes] (see [ImageViewUtils.setTintImage]). */
fun ImageView.setImageResourceWithTint(@DrawableRes resId: Int, @ColorRes colorRes: Int) =
    ImageViewUtils.setTintImage(this, resId, colorRes)

/** The text as a String ("" when there is none). */
fun TextView.getTextStr(): String = text?.toString().orEmpty()
