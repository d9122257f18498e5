/*
 * A CheckBox that never flips its own checked state when tapped and leaves the touch gesture to
 * its parent.
 */
package com.welvodor.inohome.base.widget.check

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * 屏蔽自身勾选切换的CheckBox，触摸事件不消费，交给父控件处理
 */
class ShieldAutoCheckBox : androidx.appcompat.widget.AppCompatCheckBox {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 禁用checkbox的点击事件,事件会传递给其他
        super.onTouchEvent(event)
        // Returning false marks the event as unconsumed, so the parent's onTouchEvent receives the
        // gesture even though the base handling above still ran.
        return false
    }

    override fun toggle() {
        // 屏蔽checkbox的点击事件
    }
}
