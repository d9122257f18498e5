package com.welvodor.inohome.base.widget.controller.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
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
     * With no replay or buffer, values emitted while nothing collects are dropped, and each
     * collector skips a value equal to its last one.
     */
    val loading = _loading.asSharedFlow().distinctUntilChanged()

    //请求错误
    protected val _fail = MutableSharedFlow<Throwable?>()
    val fail = _fail.asSharedFlow().distinctUntilChanged()

    //请求布局
    protected val _layoutState = MutableSharedFlow<Int>()
    val layoutState = _layoutState.asSharedFlow().distinctUntilChanged()

    /**
     * 对Flow类型扩展函数，未传入action时出错关闭加载框
     */
    fun <T> Flow<T>.loadingCatch(action: (suspend FlowCollector<T>.(cause: Throwable) -> Unit)? = null): Flow<T> {
        // A supplied action replaces the default, so it must hide the loading box itself; the
        // error stops here either way.
        return action?.let { this@loadingCatch.catch(it) }
            ?: this@loadingCatch.catch { setLoading(false) }
    }

    fun <T> Flow<T>.onLoadingStart(
        action: (suspend FlowCollector<T>.() -> Unit)? = null
    ): Flow<T> {
        // A supplied action replaces showing the loading box.
        return action?.let { this@onLoadingStart.onStart(it) }
            ?: this@onLoadingStart.onStart { setLoading(true) }
    }

    fun <T> Flow<T>.onLoadingCompletion(
        action: (suspend FlowCollector<T>.(cause: Throwable?) -> Unit)? = null
    ): Flow<T> {
        return action?.let { this@onLoadingCompletion.onCompletion(it) }
            ?: this@onLoadingCompletion.onCompletion { setLoading(false) }
    }

    /**
     * 设置加载
     */
    protected suspend fun setLoading(isLoading: Boolean) = viewModelScope.launch {
        // Emitting in a new coroutine lets the caller continue without waiting for collectors.
        _loading.emit(isLoading)
    }

    /**
     * 设置错误
     */
    protected suspend fun setFail(throwable: Throwable?) = viewModelScope.launch {
        _fail.emit(throwable)
    }

    /**
     * 设置 多布局
     */
    protected suspend fun setLayoutState(stateType: Int) = viewModelScope.launch {
        _layoutState.emit(stateType)
    }
}
