/*
 * Turns each loadVideos call into a request sent through a rendezvous channel. The flow built on
 * that channel passes each request through the inherited page-list transform, which calls the
 * repository and emits a page of videos to whoever collects pageFlow. A collector has to be active
 * before a request can be taken.
 */
package com.welvodor.inohome.external.tiktok.comment.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.inohome.base.bridge.data.repository.java.JaCommunityRepository
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.video.TikTokVideo
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 视频流：按来源（首页、帖子、分享的单个视频）与置顶视频分页请求服务端的视频，结果由 [pageFlow] 发出；
 * 列表状态、加载框和布局状态同 [ListViewModel.pageListTransform]。
 */
@FlowPreview
@ExperimentalCoroutinesApi
@HiltViewModel
class TikTokViewModel @Inject constructor(
    private val repository: JaCommunityRepository
) : ListViewModel() {

    /**
     * Rendezvous channel: send suspends until a collector of videoState receives, so a request
     * made before collection starts waits in its launched coroutine rather than being dropped.
     */
    private val videoTrigger = Channel<JaVideoRequest>()

    /**
     * receiveAsFlow hands each request to only one collector, so if pageFlow is collected twice
     * the requests are split between the collectors, not repeated.
     */
    private val videoState: Flow<PageInfo<TikTokVideo>> = videoTrigger
        .receiveAsFlow()
        .pageListTransform { repository.getVideoList(it) }

    /**
     * Cancelling the returned job before a collector receives withdraws the request.
     */
    fun loadVideos(frm: String, topId: String, pageNum: Int, pageSize: Int): Job = viewModelScope.launch {
        videoTrigger.send(JaVideoRequest(frm, topId, pageNum, pageSize))
    }

    fun pageFlow(): Flow<PageInfo<TikTokVideo>> = videoState
}
