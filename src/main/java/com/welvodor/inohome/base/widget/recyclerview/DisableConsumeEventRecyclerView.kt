/*
 * RecyclerView that runs its normal touch handling but reports every touch as not consumed.
 */
package com.welvodor.inohome.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 *  关闭事件消费的 RecyclerView
 */
class DisableConsumeEventRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The superclass result is dropped, so the parent treats the event as unhandled. After a
        // false ACTION_DOWN, the framework sends the rest of that gesture elsewhere.
        super.onTouchEvent(event)
        return false
    }

}
