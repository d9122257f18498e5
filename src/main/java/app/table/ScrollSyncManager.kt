/*
 * Keeps a set of horizontally scrolling table rows in step. Every row registers this manager as
 * its scroll listener through addView. When the master row scrolls, onScrollChanged pushes the
 * same offset to the other rows and remembers it in lastScrollX. Rows that are added or rebound
 * later can be moved to that saved offset, or the master's current offset can be applied to all
 * rows.
 */
package app.table

import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.table.TableRowScrollView

class ScrollSyncManager : TableRowScrollView.ScrollChangedListener {
    var listener: OnScrollChangedListener? = null
    override var masterView: TableRowScrollView? = null

    interface OnScrollChangedListener {
        fun onScroll(left: Int, oldLeft: Int, maxWidth: Int, baseLeft: Int)
    }

    private var lastScrollX = 0
    /**
     * Throws if no row has been added yet, and onScrollChanged reads it whenever a listener is
     * set.
     */
    val firstView: TableRowScrollView
        get() = views[0]
    private val views: MutableList<TableRowScrollView> = ArrayList()

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        if (listener != null) {
            val firstView = firstView
            // Gives content width minus viewport width, which is the largest scroll offset. For
            // content 1000 wide in a 400-wide row it is 600. It is passed as maxWidth, and the
            // first row's scrollX is passed as baseLeft.
            val baseLeft = firstView.getChildAt(0).measuredWidth - firstView.measuredWidth
            listener?.onScroll(left, oldLeft, baseLeft, firstView.scrollX)
        }
        for (hScrollView in views) {
            // The master row is skipped so that it does not get scrolled back to its own offset.
            if (masterView != hScrollView) {
                hScrollView.smoothScrollTo(left, top)
                lastScrollX = left
            }
        }
    }

    fun addView(hScrollView: TableRowScrollView) {
        hScrollView.setScrollChangedListener(this)
        views.add(hScrollView)
    }

    /** 将所有行滚动到同一位置 */
    fun scrollAllTo(l: Int, t: Int) {
        for (hScrollView in views) {
            hScrollView.scrollTo(l, t)
        }
    }

    fun reportScrollPositions(hScrollView: TableRowScrollView) {
        // A saved offset of 0 means nothing to restore. Posting waits until the row has been laid
        // out.
        if (views.isNotEmpty() && lastScrollX != 0) {
            hScrollView.post {
                scrollToSavedPosition(
                    hScrollView,
                    this@ScrollSyncManager
                )
            }
        }
        LogUtils.log("参数对比表格行列表" + views.map { it.scrollX }.joinToString("::"))
    }

    //滚动到当前位置
    fun restoreScroll() {
        // Does nothing when there is no master row. That null check is what keeps the master row
        // non-null in scrollToCurrent.
        masterView?.post {
            scrollToCurrent(this@ScrollSyncManager)
        }
    }

    fun scrollToSavedPosition(hScrollView: TableRowScrollView, manager: ScrollSyncManager) {
        hScrollView.scrollTo(manager.lastScrollX, 0)
    }

    fun scrollToCurrent(manager: ScrollSyncManager) {
        manager.scrollAllTo(manager.masterView!!.scrollX, 0)
    }

    fun clearViews() {
        views.clear()
    }
}
