/*
 * A horizontal RecyclerView meant to sit inside a scrolling parent, deciding on each move event
 * whether the parent may take over the gesture. It records the down point and, on every move,
 * compares the horizontal and vertical distance from it. A mainly horizontal drag stops the parent
 * from intercepting, unless the list is already at the end it is being dragged toward. Up and
 * cancel hand control back to the parent. Every event is still passed on to RecyclerView's own
 * dispatch.
 */
package com.welvodor.inohome.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.inohome.base.utils.LogUtils
import kotlin.math.abs

class NestedHorizontalRecyclerView : RecyclerView {

    /**
     * This is the down point in this view's coordinates; move distances are measured from it, not
     * from the previous move event.
     */
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录触摸点坐标
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_UP -> {
                // Clearing the disallow flag lets the parent intercept again once this gesture
                // ends.
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x - downX
                val moveY = ev.y - downY

                // Moving 30 px right and 10 px down counts as horizontal; a move with equal
                // distances does not, so the parent keeps its usual interception.
                if (abs(moveX) > abs(moveY)) {
                    LogUtils.w("是否水平左边已经到底" + !canScrollHorizontally(-1) + "::" + moveX)
                    LogUtils.w("是否水平右边已经到底" + !canScrollHorizontally(1) + "::" + moveX)
                    // canScrollHorizontally(-1) being false means the left edge is reached, so a
                    // rightward drag (moveX > 0) is left to the parent.
                    if (!canScrollHorizontally(-1) && moveX > 0) {
                        // 已经移动到左边，向右移动时
                        parent.requestDisallowInterceptTouchEvent(false)
                        return super.dispatchTouchEvent(ev)
                    }

                    if (!canScrollHorizontally(1) && moveX < 0) {
                        // 已经移动到右边，向左移动时
                        parent.requestDisallowInterceptTouchEvent(false)
                        return super.dispatchTouchEvent(ev)
                    }
                    // There is still room to scroll in the drag direction, so the list keeps the
                    // gesture.
                    parent.requestDisallowInterceptTouchEvent(true)
                    return super.dispatchTouchEvent(ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
