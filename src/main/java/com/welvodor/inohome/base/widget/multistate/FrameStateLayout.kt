package com.welvodor.inohome.base.widget.multistate

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.res3.ViewAttributes

/**
 * A frame that shows its content or one of the state layouts (loading, empty, error, no network)
 * given by the attributes loadingView, emptyView, errorView and noNetworkView. A state layout is
 * inflated the first time it is shown; the others and the content are hidden meanwhile.
 */
class FrameStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stateLayouts = SparseArray<Int>()
    private val stateViews = SparseArray<View>()

    init {
        val array = context.obtainStyledAttributes(attrs, ViewAttributes.FrameStateLayout)
        stateLayouts.put(LayoutStateType.STATE_EMPTY, array.getResourceId(ViewAttributes.FrameStateLayout_emptyView, 0))
        stateLayouts.put(LayoutStateType.STATE_ERROR, array.getResourceId(ViewAttributes.FrameStateLayout_errorView, 0))
        stateLayouts.put(LayoutStateType.STATE_LOADING, array.getResourceId(ViewAttributes.FrameStateLayout_loadingView, 0))
        stateLayouts.put(LayoutStateType.STATE_NO_NETWORK, array.getResourceId(ViewAttributes.FrameStateLayout_noNetworkView, 0))
        array.recycle()
    }

    fun showContent() = show(LayoutStateType.STATE_CONTENT)

    fun showLoading() = show(LayoutStateType.STATE_LOADING)

    fun showEmpty() = show(LayoutStateType.STATE_EMPTY)

    fun showError() = show(LayoutStateType.STATE_ERROR)

    fun showNetworkError() = show(LayoutStateType.STATE_NO_NETWORK)

    private fun show(@LayoutStateType state: Int) {
        val layoutId = stateLayouts.get(state, 0)
        if (state != LayoutStateType.STATE_CONTENT && layoutId != 0 && stateViews.get(state) == null) {
            val view = LayoutInflater.from(context).inflate(layoutId, this, false)
            stateViews.put(state, view)
            addView(view)
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val index = stateViews.indexOfValue(child)
            val childState = if (index >= 0) stateViews.keyAt(index) else LayoutStateType.STATE_CONTENT
            child.visibility = if (childState == state) View.VISIBLE else View.GONE
        }
    }
}
