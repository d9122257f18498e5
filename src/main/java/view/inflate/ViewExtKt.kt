/*
 * Inflates a layout with this group's layout params but without attaching it.
 */
package view.inflate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(
    @LayoutRes layoutResId: Int
): View {
    return LayoutInflater.from(context)
        .inflate(layoutResId, this, false)
}
