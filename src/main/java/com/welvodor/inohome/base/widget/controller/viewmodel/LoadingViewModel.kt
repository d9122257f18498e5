/*
 * Provides a base ViewModel that publishes three UI signals (a loading flag, the latest error and
 * a layout state code) through shared flows, plus Flow extensions that drive them from request
 * results. Each setter launches an emit in viewModelScope, so callers never wait for the value to
 * reach observers. Request flows of ApiResult pass through the helpers in order:
 * showLoadingIfNeeded, then handleLoadingStatus, then successEmit or withLoadingResult, or
 * transformCall, then doOnSuccess, then doOnError. Layout codes are shared throughout: 0 for
 * success, 4 for NoNetException, 3 for any other failure.
 */
package com.welvodor.inohome.base.widget.controller.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * 功能模块：加载与异常处理
 * 1 加载框
 * 2 异常
 * 3 布局场景
 */
open class LoadingViewModel : ViewModel() {

    //加载框
    protected val _loading = MutableSharedFlow<Boolean>()
    /**
     * The flow has no replay or buffer, so values emitted while nothing collects are lost, and
     * each collector drops consecutive repeats, such as true followed by true.
     */
    val loading = _loading.asSharedFlow().distinctUntilChanged()

    //请求错误
    protected val _fail = MutableSharedFlow<Throwable?>()
    /**
     * Repeats are judged by equals, so the same Throwable instance reported twice in a row reaches
     * a collector only once.
     */
    val fail = _fail.asSharedFlow().distinctUntilChanged()

    //请求布局
    protected val _layoutState = MutableSharedFlow<Int>()
    val layoutState = _layoutState.asSharedFlow().distinctUntilChanged()

    /**
     * 对Flow类型扩展函数，未传入action时出错关闭加载框
     */
    fun <T> Flow<T>.loadingCatch(action: (suspend FlowCollector<T>.(cause: Throwable) -> Unit)? = null): Flow<T> {
        // When an action is given, only that action runs on error and the loading flag is left as
        // it was.
        return action?.let { this@loadingCatch.catch(it) }
            ?: this@loadingCatch.catch { setLoading(false) }
    }

    /**
     * The default shows loading when collection starts; a custom action replaces it.
     */
    fun <T> Flow<T>.onLoadingStart(
        action: (suspend FlowCollector<T>.() -> Unit)? = null
    ): Flow<T> {
        return action?.let { this@onLoadingStart.onStart(it) }
            ?: this@onLoadingStart.onStart { setLoading(true) }
    }

    /**
     * The default closes loading on normal end, on error and on cancellation; a custom action
     * replaces it.
     */
    fun <T> Flow<T>.onLoadingCompletion(
        action: (suspend FlowCollector<T>.(cause: Throwable?) -> Unit)? = null
    ): Flow<T> {
        return action?.let { this@onLoadingCompletion.onCompletion(it) }
            ?: this@onLoadingCompletion.onCompletion { setLoading(false) }
    }

    /**
     * 设置加载
     */
    suspend fun setLoading(isLoading: Boolean) = viewModelScope.launch {
        _loading.emit(isLoading)
    }

    /**
     * 设置错误
     */
    suspend fun setFail(throwable: Throwable?) = viewModelScope.launch {
        _fail.emit(throwable)
    }

    /**
     * 设置 多布局
     */
    suspend fun setLayoutState(stateType: Int) = viewModelScope.launch {
        _layoutState.emit(stateType)
    }

    // ---------------------------------------------------------------------------------------------
    // Requests: Flow<ApiResult<T>> from the repositories
    // ---------------------------------------------------------------------------------------------

    /**
     * 需要时（[boolean]）在请求开始时显示加载框；给了 [timeMillis] 时，请求在这段时间内没有结果才显示
     */
    fun <T> Flow<ApiResult<T>>.showLoadingIfNeeded(boolean: Boolean, timeMillis: Long?): Flow<ApiResult<T>> {
        // With boolean false the flow is returned untouched and no loading is shown.
        if (!boolean) return this
        if (timeMillis == null) return onStart { setLoading(true) }
        val upstream = this
        return flow {
            // The delayed show runs in viewModelScope, not in the collector's scope, so it must be
            // cancelled by hand; for example, with 500 ms and a result at 300 ms, loading never
            // appears.
            val pending = viewModelScope.launch {
                delay(timeMillis)
                _loading.emit(true)
            }
            try {
                upstream.collect {
                    // Only the first result matters: once anything arrives, a pending show is
                    // dropped; if it already fired, the flag stays true until someone closes it.
                    pending.cancel()
                    emit(it)
                }
            } finally {
                // This covers completion without items, errors and cancellation, so a late show
                // cannot fire after the request is over.
                pending.cancel()
            }
        }
    }

    /**
     * 按结果设置布局状态：成功 0，无网 4，其它错误 3；需要时（[boolean]）请求结束时关闭加载框。
     * [timeMillis] 只为与 [showLoadingIfNeeded] 同一调用形式
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T> Flow<ApiResult<T>>.handleLoadingStatus(boolean: Boolean, timeMillis: Long?): Flow<ApiResult<T>> {
        // Each result sets the layout before passing downstream unchanged; for example,
        // Failure(NoNetException) sets 4.
        val handled = onEach { result ->
            when (result) {
                is ApiResult.Success -> setLayoutState(0)
                is ApiResult.Failure -> setLayoutState(if (result.throwable is NoNetException) 4 else 3)
            }
        }
        // This is the counterpart that closes a loading flag raised by showLoadingIfNeeded.
        return if (boolean) handled.onCompletion { setLoading(false) } else handled
    }

    /**
     * 把成功的数据发给 [collector]；失败时需要（[boolean]）则报出错误。[timeMillis] 同上
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun <T> Flow<ApiResult<T>>.successEmit(collector: FlowCollector<T>, boolean: Boolean, timeMillis: Long?) {
        // This is terminal and suspends until the upstream ends; a failure with boolean false is
        // dropped without any signal.
        collect { result ->
            when (result) {
                is ApiResult.Success -> collector.emit(result.value)
                is ApiResult.Failure -> if (boolean) setFail(result.throwable)
            }
        }
    }

    /**
     * 结果转换：失败设置布局状态（无网 4，其它 3）并报出错误，成功设置布局状态 0 并发出数据
     */
    fun <T> Flow<ApiResult<T>>.withLoadingResult(): Flow<T> = transform { result ->
        when (result) {
            is ApiResult.Failure -> {
                // A failure emits nothing downstream; it only updates the layout and error flows.
                setLayoutState(if (result.throwable is NoNetException) 4 else 3)
                setFail(result.throwable)
            }
            is ApiResult.Success -> {
                setLayoutState(0)
                // The layout is set before the value is emitted downstream.
                emit(result.value)
            }
        }
    }

    /**
     * 每个请求取最新的一次（新请求取消未完成的旧请求），请求期间显示加载框，结果同 [withLoadingResult]
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <R, T> Flow<R>.listTransform(block: suspend (R) -> Flow<ApiResult<T>>): Flow<T> =
        flatMapLatest { block(it).onLoadingStart().onLoadingCompletion() }.withLoadingResult()

    // ---------------------------------------------------------------------------------------------
    // Calls: transformCall().doOnSuccess { }.doOnError(::handleCallError)
    // ---------------------------------------------------------------------------------------------

    /**
     * 请求转成调用：请求期间显示加载框
     */
    fun <T> Flow<ApiResult<T>>.transformCall(): Flow<ApiResult<T>> = onLoadingStart().onLoadingCompletion()

    /**
     * 调用成功时先执行 [action]
     */
    fun <T> Flow<ApiResult<T>>.doOnSuccess(action: suspend (T) -> Unit): Flow<ApiResult<T>> =
        onEach { if (it is ApiResult.Success) action(it.value) }

    /**
     * 调用失败交给 [action]，成功发出数据
     */
    fun <T> Flow<ApiResult<T>>.doOnError(action: suspend (Throwable) -> Unit): Flow<T> = transform {
        // A failure emits nothing, so downstream sees only successful values; pass handleCallError
        // for the default handling.
        when (it) {
            is ApiResult.Failure -> action(it.throwable)
            is ApiResult.Success -> emit(it.value)
        }
    }

    /**
     * 调用错误：布局状态无网 4，其它 3，并报出错误
     */
    suspend fun handleCallError(throwable: Throwable) {
        // This can be passed as a reference, as in doOnError(::handleCallError).
        setLayoutState(if (throwable is NoNetException) 4 else 3)
        setFail(throwable)
    }
}
