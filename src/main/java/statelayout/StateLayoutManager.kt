package statelayout

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout
import com.welvodor.inohome.base.widget.multistate.LayoutStateType

/**
 * Sets up the state layouts of a FrameStateLayout: `StateLayoutManager.get().run { layout.showLayout(id) }`.
 */
class StateLayoutManager private constructor() {

    companion object {
        private val instance = StateLayoutManager()

        fun get() = instance
    }

    /** Shows [layoutId] as the page's loading state until the content or another state is shown. */
    fun FrameStateLayout.showLayout(@LayoutRes layoutId: Int) {
        setStateLayout(LayoutStateType.STATE_LOADING, layoutId)
        showLoading()
    }

    /** The empty state; its text view [textId] shows [tips]. */
    fun FrameStateLayout.setEmptyLayout(@LayoutRes layoutId: Int, @IdRes textId: Int, tips: String) {
        setStateLayout(LayoutStateType.STATE_EMPTY, layoutId, textId = textId, text = tips)
    }

    /** The empty state of a product list. */
    fun FrameStateLayout.setEmptyProductLayout(@LayoutRes layoutId: Int, clickIds: IntArray = IntArray(0)) =
        setStateLayout(LayoutStateType.STATE_EMPTY, layoutId, clickIds)

    fun FrameStateLayout.setErrorLayout(@LayoutRes layoutId: Int, clickIds: IntArray = IntArray(0)) =
        setStateLayout(LayoutStateType.STATE_ERROR, layoutId, clickIds)

    fun FrameStateLayout.setNoNetLayout(@LayoutRes layoutId: Int, clickIds: IntArray = IntArray(0)) =
        setStateLayout(LayoutStateType.STATE_NO_NETWORK, layoutId, clickIds)
}
