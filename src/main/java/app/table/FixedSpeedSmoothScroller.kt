/*
 * Makes a RecyclerView smooth scroll that snaps the target item to the start edge and moves at a
 * slower, density-scaled speed.
 */
package app.table

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class FixedSpeedSmoothScroller(context: Context) :
    LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // The result is milliseconds per pixel. At 160 dpi it is 50 / 160 = 0.3125 ms, so speed
        // stays the same in physical distance.
        return 50f / displayMetrics.densityDpi
    }
}
