/*
 * RecyclerView that hides the soft keyboard whenever a touch reaches its own touch handler, and
 * that always uses a vertical LinearLayoutManager.
 */
package com.welvodor.inohome.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.inohome.base.utils.KeyboardUtils

/**
 * description:触摸时自动隐藏键盘的RecyclerView
 *
 */
class AutoHideKeyboardRecyclerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context!!, attrs, defStyle) {

    init {
        // This runs after the superclass constructor, so it replaces any layout manager named in
        // XML.
        layoutManager = LinearLayoutManager(context)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Cancelled events skip the hide, and every event still goes on to normal handling.
        if (e.action != MotionEvent.ACTION_CANCEL) {
            KeyboardUtils.hideKeyboard(this)
        }
        return super.onTouchEvent(e)
    }
}
