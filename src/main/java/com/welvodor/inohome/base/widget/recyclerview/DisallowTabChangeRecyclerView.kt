/*
 * RecyclerView that keeps its ancestors from intercepting its touches, so an enclosing view cannot
 * take over a swipe that starts inside it.
 */
package com.welvodor.inohome.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 在水平滑动的recyclerView，禁用左右切换tab
 *
 */
class DisallowTabChangeRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Down, move and up all ask the parent chain not to intercept, and only cancel releases
        // that request. ev.action keeps pointer-index bits, so secondary-pointer actions match no
        // branch and leave the request unchanged.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Dispatch goes on normally in every case; the request only changes how ancestors treat
        // the later events of the gesture.
        return super.dispatchTouchEvent(ev)
    }
}
