/*
 * Base view model that turns paged API results into emitted pages plus integer status codes.
 * Failures set a layout state, send status 15 and pass the error to setFail; successes set layout
 * state 0, emit the page, then send a status chosen from the page's first- and last-page flags.
 * The flow extensions wrap requests with the loading flag and loading statuses.
 */
package com.welvodor.inohome.base.widget.controller.viewmodel

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.PageInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform

/**
 * 本类名称：ListViewModel
 * 本类描述：列表加载和显示框架的基类
 */
open class ListViewModel : LoadingViewModel() {

    /**
     * The channel has no buffer, so every emitStatus suspends until a collector of status takes
     * the code; with several collectors each code reaches only one of them.
     */
    private val mutableStatus = Channel<Int>()
    val status: Flow<Int> = mutableStatus.receiveAsFlow()

    companion object {
        /**
         * 是否到达最后一页
         */
        fun isLastPage(pageInfo: PageInfo<*>): Boolean {
            return !pageInfo.hasNextPage
        }
    }

    suspend fun <T> ApiResult<PageInfo<T>>.doPageFail() {
        if (this is ApiResult.Failure) {
            throwable.let { e ->
                when (e) {
                    is NoNetException -> {
                        setLayoutState(4)
                    }
                    else -> {
                        setLayoutState(3)
                    }
                }
                emitStatus(15)
                setFail(e)
            }
        }
    }

    suspend fun <T> ApiResult<PageInfo<T>>.doPageSuccess(
        successCallback: suspend (PageInfo<T>) -> Unit
    ) {
        if (this is ApiResult.Success) {
            value.also { v ->
                setLayoutState(0)
                // The page goes to the callback before its status is sent, so collectors get the
                // data first.
                successCallback(v)

                // A first page with no next page and an empty list sends 16; with items it sends
                // 12. A first page with a next page sends 13, a later one 14.
                if (isLastPage(v)) {
                    if (v.isFirstPage && v.list.isEmpty()) {
                        emitStatus(16)
                    } else {
                        emitStatus(12)
                    }
                } else {
                    if (v.isFirstPage) {
                        emitStatus(13)
                    } else {
                        emitStatus(14)
                    }
                }
            }
        }
    }

    /**
     * 分页结果转换：失败时处理错误，成功时发出分页数据
     */
    fun <T> Flow<ApiResult<PageInfo<T>>>.pageListTransform(): Flow<PageInfo<T>> {
        // A Failure emits nothing downstream; a Success emits just its page.
        return transform { result ->
            result.doPageFail()
            result.doPageSuccess { emit(it) }
        }
    }

    /**
     * 分页请求：每个请求取最新的一次，请求期间按列表加载发出状态，结果同 [pageListTransform]
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <R, T> Flow<R>.pageListTransform(block: suspend (R) -> Flow<ApiResult<PageInfo<T>>>): Flow<PageInfo<T>> =
        flatMapLatest { block(it).onListLoadingStart().onCompletion { setLoading(false) } }.pageListTransform()

    /**
     * 列表请求：开始时执行 [action]（显示加载、发出状态），结束时同 [onListLoadingCompletion]
     */
    fun <T> Flow<T>.paginate(action: suspend FlowCollector<T>.() -> Unit): Flow<T> =
        onStart(action).onListLoadingCompletion()

    fun <T> Flow<T>.onListLoadingStart(): Flow<T> {
        return onStart {
            setLoading(true)
            emitStatus(10)
        }
    }

    fun <T> Flow<T>.onListLoadingCompletion(): Flow<T> {
        // Also runs on error or cancellation, so the loading flag is cleared and 13 is sent then
        // too.
        return onCompletion {
            setLoading(false)
            emitStatus(13)
        }
    }

    suspend fun emitStatus(status: Int) {
        mutableStatus.send(status)
    }
}
