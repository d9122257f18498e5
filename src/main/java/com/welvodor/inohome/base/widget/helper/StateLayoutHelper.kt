/*
 * Extension functions that set up a FrameStateLayout's state views through
 * StateLayoutManager.get() and send taps on the retry text to a caller-supplied reload block. Each
 * one registers the click listener first and then configures layouts. They differ only in what
 * else they add: a loading layout plus an empty layout with tip text, an optional loading layout,
 * or a caller-chosen layout plus an empty-product layout. Error and no-network layouts, with the
 * retry id clickable, are set the same way in all three.
 */
package com.welvodor.inohome.base.widget.helper

import androidx.annotation.LayoutRes
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout
import app.res.StringResources
import app.res3.LayoutIds
import app.res3.ViewIds
import statelayout.StateLayoutManager

/**
 * 配置加载、空数据、错误和无网络的状态布局
 */
fun FrameStateLayout.configStateLayout(
        emptyTips: String = ResourceUtils.getString(StringResources.base_text_empty_data),
        requestBlock: () -> Unit) {

    // Clicks on any other registered view are ignored; only the retry id runs requestBlock.
    setOnViewsClickListener { _, view ->
        val viewId = view.id
        if (viewId == ViewIds.base_tv_retry) {
            requestBlock()
        }
    }


    StateLayoutManager.get().run {
        showLayout(LayoutIds.base_view_status_loading)

        // emptyTips is placed in the base_tv_empty view; by default it is the shared empty-data
        // string.
        setEmptyLayout(LayoutIds.base_view_state_empty, ViewIds.base_tv_empty, emptyTips)

        setErrorLayout(LayoutIds.base_view_state_error, clickIds = intArrayOf(ViewIds.base_tv_retry))
        setNoNetLayout(LayoutIds.base_view_state_no_net, clickIds = intArrayOf(ViewIds.base_tv_retry))
    }
}

/**
 * 公共页面的状态布局
 */
fun FrameStateLayout.initCommonStateLayout(@LayoutRes loadingLayout: Int? = null, requestBlock: () -> Unit) {
    setOnViewsClickListener { _, view ->
        val viewId = view.id
        if (viewId == ViewIds.base_tv_retry) {
            requestBlock()
        }
    }

    StateLayoutManager.get().run {
        // When loadingLayout is null, the showLayout call is skipped entirely.
        loadingLayout?.let {
            showLayout(loadingLayout)
        }
        setErrorLayout(LayoutIds.base_view_state_error, clickIds = intArrayOf(ViewIds.base_tv_retry))
        setNoNetLayout(LayoutIds.base_view_state_no_net, clickIds = intArrayOf(ViewIds.base_tv_retry))
    }
}

/**
 * 选择页面的空状态布局
 */
fun FrameStateLayout.initSelectionStateLayout(@LayoutRes layoutId: Int, requestBlock: () -> Unit) {
    setOnViewsClickListener { _, view ->
        val viewId = view.id
        if (viewId == ViewIds.base_tv_retry) {
            requestBlock()
        }
    }
    StateLayoutManager.get().run {
        showLayout(layoutId)

        // The empty state here uses a product-specific layout, and its retry id is registered as
        // clickable like the error and no-network layouts.
        setEmptyProductLayout(LayoutIds.base_view_state_empty_product, clickIds = intArrayOf(ViewIds.base_tv_retry))

        setErrorLayout(LayoutIds.base_view_state_error, clickIds = intArrayOf(ViewIds.base_tv_retry))
        setNoNetLayout(LayoutIds.base_view_state_no_net, clickIds = intArrayOf(ViewIds.base_tv_retry))
    }
}
