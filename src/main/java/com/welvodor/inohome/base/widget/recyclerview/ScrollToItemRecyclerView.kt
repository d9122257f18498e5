package com.welvodor.inohome.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.table.FixedSpeedSmoothScroller

/**
 * List that scrolls smoothly until the given item sits at its top (the instruction file grid).
 */
class ScrollToItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    fun scrollToItem(position: Int) {
        val scroller = FixedSpeedSmoothScroller(context)
        scroller.targetPosition = position
        layoutManager?.startSmoothScroll(scroller)
    }
}
