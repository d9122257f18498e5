/*
 * Turns keyword emissions into a stream of message totals for the message list. Each new distinct
 * keyword restarts collection of the repository's total-count flow. totalCountFlow then unwraps
 * each ApiResult, emitting successful counts as Long and setting the list's layout state on
 * failure.
 */
package com.welvodor.inohome.main.ui.viewmodel

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.repository.java.JaMessageRepository
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * @desc : 消息列表
 *
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class MsgViewModel @Inject constructor(
        private val messageRepository: JaMessageRepository
): ListViewModel(){

    // ---------------------------------------------------------------------------------------------
    // 检索关键字
    // ---------------------------------------------------------------------------------------------
    val keywordFlow = MutableSharedFlow<String>()


    /**
     * The keyword itself is never passed to the repository; a new distinct value only restarts the
     * count request. transformLatest cancels the previous count flow when that happens, so the
     * keywords "a", "a", "b" start two requests. Because keywordFlow has no replay, keywords
     * emitted while nothing collects are dropped.
     */
    private val totalCountResultFlow =
            keywordFlow
                    // 1. 去重
                    .distinctUntilChanged()
                    // 2. 切换到最新的消息总数 flow
                    .transformLatest {
                        val totalCountFlow = messageRepository.getMessageTotalCount()
                        emitAll(totalCountFlow)
                    }

    // ---------------------------------------------------------------------------------------------
    // 订阅消息总数
    // ---------------------------------------------------------------------------------------------
    val totalCountFlow =
            flow {
                // Nothing runs until totalCountFlow is collected, and each collector starts its
                // own chain and its own requests.
                totalCountResultFlow.collect {

                    if (it is ApiResult.Failure){
                        val showMessage = false
                        if (it.throwable is NoNetException) setLayoutState(4) //无网
                       else setLayoutState(3) // 其他错误
                        if (showMessage) setFail(it.throwable)
                    }
                    // Failures emit nothing, so collectors only ever receive successful totals.
                    if (it is ApiResult.Success)  emit(it.value.toLong())
                }
            }
}
