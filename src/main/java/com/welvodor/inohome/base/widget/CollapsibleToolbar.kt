package com.welvodor.inohome.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added only when the direct parent is an AppBarLayout.
        if (parent is AppBarLayout) {
            (parent as AppBarLayout).addOnOffsetChangedListener(this)
        }
    }


    /**
     * Called when the [AppBarLayout]'s layout offset has been changed. This allows child
     * views to implement custom behavior based on the offset (for instance pinning a
     * view at a certain y value).
     *
     * @param appBarLayout the [AppBarLayout] which offset has changed
     * @param verticalOffset the vertical offset for the parent [AppBarLayout], in px
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val absOffset = (-verticalOffset).toFloat()
        val scrollRange = appBarLayout?.totalScrollRange!!.toFloat()
        // The offset runs from 0 when expanded to -totalScrollRange when collapsed, so progress
        // goes from 0 to 1; e.g. -150 over 300 gives 0.5.
        progress = absOffset / scrollRange
    }
}
