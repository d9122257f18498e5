/*
 * Base screen for a paged, searchable list, where subclasses supply the adapter, the item layout
 * and a PageSearchViewModel. The activity sends page requests from the refresh layout and text
 * changes from the search box to the view model. It draws the view model's page and search flows
 * into the adapter. Since getAdapter() and getViewModel() are called again in several places, each
 * should return the same instance every time. The adapter that initView attaches is the one later
 * filled by the collectors.
 */
package com.welvodor.inohome.base.widget.search

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.utils.ViewFinder
import com.welvodor.inohome.base.widget.HouseSearchView
import com.welvodor.inohome.base.widget.R
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLayoutState
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.controller.observeRefreshState
import com.welvodor.inohome.base.widget.databinding.BaseActivityPageSearchBinding
import com.welvodor.inohome.base.widget.helper.configStateLayout
import com.welvodor.inohome.base.widget.recyclerview.AutoHideKeyboardRecyclerView
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import widget.setupRecyclerView

/**
 * 【搜索页面】BaseActivity 封装
 *
 * @param Request 请求体，必须继承自 [JaPageReq]
 * @param Response 响应 Model，必须是 [Parcelable] 类型
 * @param title Toolbar 的标题
 * @param searchHint 搜索输入框的提示文字
 */
abstract class PageSearchActivity<Request : JaPageReq, Response : Parcelable>(
    private val title: String,
    private val searchHint: String
) : BaseActivity() {

    /**
     * ViewBinding 实例
     */
    private val mBinding by viewBindingActivity(BaseActivityPageSearchBinding::bind)

    /**
     * 刷新组件
     */
    val mSrlSearchResult: PageRefreshLayout by lazy { mBinding.baseSrlSearchResult }

    /**
     * 结果列表
     */
    private val mRvSearchResult: AutoHideKeyboardRecyclerView by lazy { mBinding.baseRvSearchResult }

    /**
     * 搜索输入框
     */
    val mSearchView: HouseSearchView by lazy { mBinding.searchView }

    /**
     * 头部布局资源 id
     */
    @LayoutRes
    open fun getHeaderLayoutId(): Int = 0

    /**
     * 列表适配器
     */
    abstract fun getAdapter(): BaseQuickAdapter<Response, out BaseViewHolder>

    /**
     * 列表 item 的布局资源 id
     */
    abstract fun getItemLayoutId(): Int

    /**
     * ViewModel 的实例
     */
    abstract fun getViewModel(): PageSearchViewModel<Response>

    /**
     * 布局资源 id
     */
    override fun getLayoutId(): Int = R.layout.base_activity_page_search

    /**
     * 【重试】重新加载当前页面
     */
    override fun onRetry() {
        // A retry asked for by the base class uses the same reload path as the state layout's
        // retry set up in initView.
        refresh()
    }

    /**
     * 通过刷新组件重新加载数据
     */
    fun refresh() {
        mBinding.baseSrlSearchResult.reloadPage()
    }

    /**
     * 监听器
     */
    @CallSuper
    override fun initListener() {
        // The refresh layout chooses the page and page size for each request, and the view model
        // only forwards them. The results are handled by the pageFlow collector in initObserver.
        mBinding.baseSrlSearchResult.setOnRequestBlock { page, pageSize ->
            getViewModel().requestPage(page, pageSize)
        }

        mSearchView.setOnSearchValueChange {
            // The paging is reset before the new query is sent. This keeps load-more for the new
            // text from going on from the old query's page count.
            mBinding.baseSrlSearchResult.resetPage()
            getViewModel().search(it.toString())
            // The subclass hook runs after the search request has been sent, and it gets the raw
            // Editable, which may be null.
            onSearchTextChanged(it)
        }
    }

    /**
     * 搜索输入框的文字改变时
     * @param editable Editable?
     */
    open fun onSearchTextChanged(editable: Editable?) {
    }

    /**
     * 数据观察
     */
    @CallSuper
    override fun initObserver() {
        getViewModel().observeLayoutState(mBinding.stateLayout, this)

        getViewModel().observeRefreshState(mBinding.baseSrlSearchResult, this)

        getViewModel().observeLoading(this)

        // A page marked isFirstPage replaces the whole list through showFirstPage. Any later page
        // stops the load-more indicator and is added to the end.
        getViewModel().pageFlow().collectIn(this) { pageInfo: PageInfo<Response> ->
            if (pageInfo.isFirstPage) {
                showFirstPage(pageInfo)
            } else {
                mBinding.baseSrlSearchResult.finishLoadMore()
                getAdapter().addData(pageInfo.list)
            }
        }

        // Search results always replace the list, whatever their isFirstPage flag, and the
        // load-more indicator is stopped first.
        getViewModel().searchFlow().collectIn(this) { pageInfo: PageInfo<Response> ->
            mBinding.baseSrlSearchResult.finishLoadMore()
            showFirstPage(pageInfo)
        }
    }

    /**
     * 界面初始化
     */
    @CallSuper
    override fun initView() {
        mBinding.stateLayout.configStateLayout { refresh() }

        mBinding.baseRvSearchResult.setupRecyclerView(getAdapter(), getItemLayoutId())
        mBinding.toolbar.setTitleContent(title)
        mSearchView.setHint(searchHint)

        // A value of 0, the default, means no header. A header goes in at index 0, ahead of any
        // views already in searchHeader.
        if (getHeaderLayoutId() != 0) {
            mBinding.searchHeader.addView(ViewFinder.inflateLayout(getHeaderLayoutId()), 0)
        }
    }

    /**
     * 对第一页数据的操作
     * @param pageInfo PageInfo<Response>
     */
    open fun showFirstPage(pageInfo: PageInfo<Response>) {
        // An override that does not call super or set the list itself leaves the first page of
        // both paging and search results undrawn.
        getAdapter().setList(pageInfo.list)
    }

    /**
     * 关闭当前页面并通过 Intent 携带参数返回给上一个页面
     * @param key String
     * @param result Response
     */
    fun returnResult(key: String, result: Response) {
        val intent = Intent()
        intent.putExtra(key, result)
        // The caller gets RESULT_OK with the Parcelable result stored under key, and the screen
        // then closes.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
