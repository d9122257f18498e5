package viewext

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * View extensions: a click guarded against repeats (see [ViewUtils]), visibility, texts.
 */

fun View.onClick(listener: (View) -> Unit) = ViewUtils.setClickListener(this, listener)

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun TextView.setTextRes(@StringRes resId: Int) = setText(resId)

/** The text as a String ("" when there is none). */
fun TextView.getTextStr(): String = text?.toString().orEmpty()
