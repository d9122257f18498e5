package com.welvodor.inohome.base.widget.multistate

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.res3.ViewAttributes

/**
 * A frame that shows its content or one of the state layouts (loading, empty, error, no network)
 * given by the attributes loadingView, emptyView, errorView and noNetworkView. A state layout is
 * inflated the first time it is shown; the others and the content are hidden meanwhile. The state layouts can
 * also be set in code (statelayout.StateLayoutManager), with views whose clicks go to one listener.
 */
class FrameStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stateLayouts = SparseArray<Int>()
    private val stateViews = SparseArray<View>()
    private val stateClickIds = SparseArray<IntArray>()
    private val stateTexts = SparseArray<Pair<Int, CharSequence>>()
    private var onViewsClick: ((FrameStateLayout, View) -> Unit)? = null

    init {
        val array = context.obtainStyledAttributes(attrs, ViewAttributes.FrameStateLayout)
        stateLayouts.put(LayoutStateType.STATE_EMPTY, array.getResourceId(ViewAttributes.FrameStateLayout_emptyView, 0))
        stateLayouts.put(LayoutStateType.STATE_ERROR, array.getResourceId(ViewAttributes.FrameStateLayout_errorView, 0))
        stateLayouts.put(LayoutStateType.STATE_LOADING, array.getResourceId(ViewAttributes.FrameStateLayout_loadingView, 0))
        stateLayouts.put(LayoutStateType.STATE_NO_NETWORK, array.getResourceId(ViewAttributes.FrameStateLayout_noNetworkView, 0))
        array.recycle()
    }

    /**
     * Sets the layout of [state] (replacing a view already made for it); the views [clickIds] of it report
     * their clicks to the listener of [setOnViewsClickListener]; its text view [textId] shows [text].
     */
    fun setStateLayout(
        @LayoutStateType state: Int, @LayoutRes layoutId: Int, clickIds: IntArray = IntArray(0),
        @IdRes textId: Int = 0, text: CharSequence = ""
    ) {
        stateViews.get(state)?.let { removeView(it) }
        stateViews.remove(state)
        stateLayouts.put(state, layoutId)
        stateClickIds.put(state, clickIds)
        if (textId != 0) stateTexts.put(state, textId to text) else stateTexts.remove(state)
    }

    fun setOnViewsClickListener(listener: (FrameStateLayout, View) -> Unit) {
        onViewsClick = listener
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
            stateClickIds.get(state)?.forEach { id ->
                view.findViewById<View>(id)?.setOnClickListener { onViewsClick?.invoke(this, it) }
            }
            stateTexts.get(state)?.let { (id, text) -> view.findViewById<TextView>(id)?.text = text }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val index = stateViews.indexOfValue(child)
            val childState = if (index >= 0) stateViews.keyAt(index) else LayoutStateType.STATE_CONTENT
            child.visibility = if (childState == state) View.VISIBLE else View.GONE
        }
    }
}
