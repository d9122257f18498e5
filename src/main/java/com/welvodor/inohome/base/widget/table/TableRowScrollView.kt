package com.welvodor.inohome.base.widget.table

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * One horizontally scrolled row of a table. The row the user touches becomes the listener's master
 * view, and its scrolls are reported so the other rows follow.
 */
class TableRowScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    interface ScrollChangedListener {
        var masterView: TableRowScrollView?
        fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int)
    }

    private var listener: ScrollChangedListener? = null

    fun setScrollChangedListener(listener: ScrollChangedListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            listener?.masterView = this
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            listener?.masterView = this
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the row being dragged drives the others.
        if (listener?.masterView == this) {
            listener?.onScrollChanged(l, t, oldl, oldt)
        }
    }
}
