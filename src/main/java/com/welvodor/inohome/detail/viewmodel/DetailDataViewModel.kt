/*
 * Loads the document categories of one resource, publishes them through dataTabFlow and sets the
 * shared layout state. loadDataTabs sets state 2 before the request, then passes the call through
 * the project's API-result, network-error and loading helpers. On an empty list it switches to
 * state 1 before emitting.
 */
package com.welvodor.inohome.detail.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaSelectionApi
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataTabEntity
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 资料页：系列或产品的资料分类（每类一个标签页）；没有分类时为空布局
 */
@HiltViewModel
class DetailDataViewModel @Inject constructor(
    private val api: JaSelectionApi.Proxy
) : LoadingViewModel() {

    /**
     * replay = 1 keeps the last list, so a collector that subscribes after the load still receives
     * it.
     */
    private val dataTabs = MutableSharedFlow<List<DetailDataTabEntity>>(replay = 1)

    /**
     * Read-only view of dataTabs, so only this ViewModel emits.
     */
    val dataTabFlow: Flow<List<DetailDataTabEntity>> = dataTabs

    /**
     * Each call starts a new coroutine in viewModelScope and does not cancel earlier ones; the
     * caller can use the returned Job to do that.
     */
    fun loadDataTabs(resourceId: String): Job = viewModelScope.launch {
        setLayoutState(2)
        FlowHelper.asFlow { api.getDetailDataTabList(resourceId) }
            .asApiResultFlow()
            .catchNetworkError(null)
            .withLoadingResult()
            .collect {
                if (it.isEmpty()) setLayoutState(1)
                dataTabs.emit(it)
            }
    }
}
