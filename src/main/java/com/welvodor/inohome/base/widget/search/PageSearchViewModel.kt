/*
 * Two rendezvous channels feed two separate pipelines, and both end in the subclass's search.
 * requestPage records the page size and sends a request for the stored keywords. search stores the
 * keywords and sends them on to be debounced and turned into a first-page request. keyWords and
 * pageSize are the state the two paths share: pages requested after search use the new keywords,
 * and first pages use the size from the latest requestPage, or 15 before any. Each send suspends
 * until the matching flow is collected, and receiveAsFlow hands each trigger to one collector
 * only.
 */
package com.welvodor.inohome.base.widget.search

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * 【搜索页面】ViewModel 封装：按关键词分页请求，子类只把请求交给数据仓库（[search]）
 *
 * 翻页（[requestPage]）沿用当前关键词，结果由 [pageFlow] 发出；新关键词（[search]）停顿 300ms 后请求第一页，
 * 结果由 [searchFlow] 发出。列表状态、加载框和布局状态同 [ListViewModel.pageListTransform]。
 */
@FlowPreview
@ExperimentalCoroutinesApi
abstract class PageSearchViewModel<T> : ListViewModel() {

    /** 当前关键词 */
    private var keyWords = ""

    /** 每页数量，取刷新组件最近一次请求的值 */
    private var pageSize = 15

    /** 翻页请求的触发器 */
    private val pageTrigger = Channel<JaSearchListReq>()

    /** 关键词的触发器 */
    private val searchTrigger = Channel<String>()

    private val pageState: Flow<PageInfo<T>> = pageTrigger
        .receiveAsFlow()
        .pageListTransform { search(it) }

    /**
     * Only the last keywords in a 300 ms quiet spell are requested: search("ab") followed by
     * search("abc") 100 ms later yields a single JaSearchListReq("abc", 1, pageSize).
     */
    private val searchState: Flow<PageInfo<T>> = searchTrigger
        .receiveAsFlow()
        .debounce(300)
        .map { JaSearchListReq(it, 1, pageSize) }
        .pageListTransform { search(it) }

    /**
     * 一页搜索结果
     */
    abstract suspend fun search(req: JaSearchListReq): Flow<ApiResult<PageInfo<T>>>

    /**
     * 请求当前关键词的第 [pageNum] 页
     */
    fun requestPage(pageNum: Int, pageSize: Int): Job = viewModelScope.launch {
        this@PageSearchViewModel.pageSize = pageSize
        pageTrigger.send(JaSearchListReq(keyWords, pageNum, pageSize))
    }

    /**
     * 按新的关键词搜索
     */
    fun search(keyWords: String): Job = viewModelScope.launch {
        this@PageSearchViewModel.keyWords = keyWords
        searchTrigger.send(keyWords)
    }

    fun pageFlow(): Flow<PageInfo<T>> = pageState

    fun searchFlow(): Flow<PageInfo<T>> = searchState
}
