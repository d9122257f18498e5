package com.welvodor.inohome.base.widget.controller

import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout

/**
 * Ends the refresh or load-more of [refreshLayout] by the list status of [viewModel] (ListViewModel):
 * 12 last page, 13 first page, 14 next page, 15 failure, 16 empty first page.
 */
fun observeRefreshLayout(viewModel: ListViewModel, refreshLayout: PageRefreshLayout, lifecycleOwner: LifecycleOwner) {
    viewModel.status.collectIn(lifecycleOwner) { status ->
        when (status) {
            12, 16 -> {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
            13 -> {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                refreshLayout.setNoMoreData(false)
            }
            14 -> refreshLayout.finishLoadMore()
            15 -> {
                // the page that failed is asked again by the next load-more
                if (!refreshLayout.isFirstPage()) refreshLayout.previousPage()
                refreshLayout.finishRefresh(false)
                refreshLayout.finishLoadMore(false)
            }
        }
    }
}

/** The same, called on the list's ViewModel (the paged search page). */
fun ListViewModel.observeRefreshState(refreshLayout: PageRefreshLayout, lifecycleOwner: LifecycleOwner) =
    observeRefreshLayout(this, refreshLayout, lifecycleOwner)

fun observeLayoutState(viewModel: LoadingViewModel, stateLayout: FrameStateLayout, lifecycleOwner: LifecycleOwner) =
    viewModel.observeLayoutState(stateLayout, lifecycleOwner)

/** The refresh layout that holds this list (its load-more ends there), if any. */
fun RecyclerView.getRefreshAdapter(): PageRefreshLayout? {
    var p: ViewParent? = parent
    while (p != null && p !is PageRefreshLayout) p = p.parent
    return p as? PageRefreshLayout
}

fun PageRefreshLayout.loadMoreComplete() {
    finishLoadMore()
}

fun PageRefreshLayout.loadMoreEnd() {
    finishLoadMoreWithNoMoreData()
}

/** observeRefreshLayout called on the list's ViewModel, as the list pages call it. */
fun ListViewModel.observeRefresh(refreshLayout: PageRefreshLayout, lifecycleOwner: LifecycleOwner) =
    observeRefreshLayout(this, refreshLayout, lifecycleOwner)

/** The same, called on the list's ViewModel (the warehouse page). */
@JvmName("observeRefreshLayoutOf")
fun ListViewModel.observeRefreshLayout(refreshLayout: PageRefreshLayout, lifecycleOwner: LifecycleOwner) =
    observeRefreshLayout(this, refreshLayout, lifecycleOwner)

/** observeRefreshLayout for a fragment's list, while the fragment's view lives (the warehouse tabs). */
fun observeRefreshLayoutFromFragment(viewModel: ListViewModel, refreshLayout: PageRefreshLayout, fragment: Fragment) =
    observeRefreshLayout(viewModel, refreshLayout, fragment.viewLifecycleOwner)
