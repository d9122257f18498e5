/*
 * Fetches recommended users and submits the collected profile through the same API proxy, each
 * with the loading hooks. Results go into shared flows that the page reads through interestedUsers
 * and completionResult. The user list replays its latest value, but the completion flow has no
 * replay, so a completion emitted while nothing collects is dropped.
 */
package com.welvodor.inohome.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaInterestCollectedApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCollectedUserInfoReq
import com.welvodor.inohome.base.bridge.module.CommunityUser
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 新手任务：完善资料（一次提交全部资料）与推荐关注的用户
 */
@HiltViewModel
class NewerTaskViewModel @Inject constructor(
    private val api: JaInterestCollectedApi.Proxy,
    private val mapper: JaCommunityUserRemote2LocalMapper
) : LoadingViewModel() {

    /** 最近一次的推荐用户，页面晚于结果开始收集时也能拿到 */
    private val interestedUserList = MutableSharedFlow<List<CommunityUser>>(replay = 1)

    /** 资料提交成功 */
    private val completion = MutableSharedFlow<Any>()

    /** 获取推荐关注的用户（官方与认证用户） */
    fun loadInterestedUsers(): Job = viewModelScope.launch {
        // Each remote user is converted by mapper in list order before the result is wrapped as
        // ApiResult, so an empty list stays empty.
        FlowHelper.asFlow { api.getInterestedUserList() }
            .map { list -> list.map { mapper.map(it) } }
            .asApiResultFlow().catchNetworkError(null)
            .onLoadingStart().onLoadingCompletion().withLoadingResult()
            .collect { interestedUserList.emit(it) }
    }

    /** 提交完善的资料，请求期间显示加载框 */
    fun submitUserInfo(req: JaCollectedUserInfoReq): Job = viewModelScope.launch {
        // req goes to collectUserInfo as given, and whatever the call returns is passed on untyped
        // as Any.
        FlowHelper.asFlow { api.collectUserInfo(req) }
            .asApiResultFlow().catchNetworkError(null)
            .onLoadingStart().onLoadingCompletion().withLoadingResult()
            .collect { completion.emit(it) }
    }

    val interestedUsers: Flow<List<CommunityUser>> get() = interestedUserList

    val completionResult: Flow<Any> get() = completion
}
