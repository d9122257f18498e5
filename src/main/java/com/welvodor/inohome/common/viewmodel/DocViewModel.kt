/*
 * loadDocDetail runs the detail request in viewModelScope. The API call is wrapped as a flow,
 * mapped from its remote form to DocumentDetail, turned into API results with network errors
 * caught, and passed through the loading handling. Each resulting detail is then emitted into a
 * replaying shared flow, which getDocDetailFlow exposes.
 */
package com.welvodor.inohome.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaDocumentApi
import com.welvodor.inohome.base.bridge.module.doc.DocumentDetail
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 文档预览页：文档详情（大小、是否已点赞）
 */
@HiltViewModel
class DocViewModel @Inject constructor(
    private val api: JaDocumentApi.Proxy,
    private val mapper: JaDocumentDetailRemote2LocalMapper
) : LoadingViewModel() {

    /** 最近一次的文档详情，页面晚于结果开始收集时也能拿到 */
    private val docDetail = MutableSharedFlow<DocumentDetail>(replay = 1)

    fun getDocDetailFlow(): Flow<DocumentDetail> = docDetail

    /**
     * Each call starts a new job; when calls overlap, whichever emits last leaves its detail as
     * the replayed value.
     */
    fun loadDocDetail(resourceId: String): Job = viewModelScope.launch {
        FlowHelper.asFlow { api.getDocumentDetail(resourceId) }
            .map { mapper.map(it) }
            .asApiResultFlow()
            .catchNetworkError(null)
            .withLoadingResult()
            .collect { docDetail.emit(it) }
    }
}
