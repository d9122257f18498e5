/*
 * requestShareDetail sends the share id into a rendezvous channel, and shareDetailRes turns each
 * received id into a repository request through listTransform. The send suspends until
 * shareDetailRes is being collected. Because receiveAsFlow delivers each id to only one collector,
 * a second collector would split the ids between them.
 */
package com.welvodor.inohome.base.widget.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaShareDetailRes
import com.welvodor.inohome.base.bridge.data.repository.java.JaShareRepository
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 分享进入的页面：以分享 id 向服务端换回分享时的请求参数（[shareDetailRes]），失败时报出错误
 */
@HiltViewModel
class ShareViewModel @Inject constructor(
    private val repository: JaShareRepository
) : LoadingViewModel() {

    private val shareDetailTrigger = Channel<String>()

    val shareDetailRes: Flow<JaShareDetailRes<JaVideoRequest>> = shareDetailTrigger
        .receiveAsFlow()
        .listTransform { repository.getTikTokSharedDetail(it) }

    fun requestShareDetail(shareId: String): Job = viewModelScope.launch {
        shareDetailTrigger.send(shareId)
    }
}
