/*
 * Serves the data for a product classification screen. Each request function launches in
 * viewModelScope and emits into its own trigger flow. Each trigger runs through
 * distinctUntilChanged and flatMapLatest into a repository call, so a newer value cancels a call
 * still in progress. Most public flows then pass that result through ListViewModel's loading and
 * success helpers. The triggers have no replay or buffer, so a value emitted while nothing
 * collects the matching public flow is dropped, and collection must start before the request
 * functions are called.
 */
package com.welvodor.inohome.product.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.request.SerialProductReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.home.entity.BannerEntity
import com.welvodor.inohome.base.bridge.module.selection.HistorySerial
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.bridge.module.selection.SecondaryClassify
import com.welvodor.inohome.base.bridge.module.selection.SecondaryClassifyCombineData
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class
ClassifyViewModel
@Inject
constructor(private val repository: JaSelectionRepository) : ListViewModel() {
    private val bannerTrigger = MutableSharedFlow<String>()
    private val myPrimaryTrigger = MutableSharedFlow<String>()
    private val refreshPrimaryTrigger = MutableSharedFlow<String>()
    private val historyTrigger = MutableSharedFlow<String>()
    private val secondaryTrigger = MutableSharedFlow<String>()
    // This carries the whole request object, so a request equal to the previous one under
    // SerialProductReq's equals is dropped and fetches nothing.
    private val combineRequests = MutableSharedFlow<SerialProductReq>()
    // The history and secondary triggers carry a primary id, and the first-load trigger is always
    // the same empty string: within one collection a repeated value does not pass
    // distinctUntilChanged and starts no new request. The primary refresh and the banners send a
    // new value each time.
    private val bannerFlow = bannerTrigger.distinctUntilChanged()
        .flatMapLatest { repository.getSelectionBanners() }
    // Each collector of this cold flow subscribes to bannerTrigger on its own. With two collectors
    // active, one trigger value starts two repository calls, one per collector.
    val banners: Flow<List<BannerEntity>> = flow {
        bannerFlow.showLoadingIfNeeded(boolean = true, timeMillis = null)
            .handleLoadingStatus(boolean = true, timeMillis = null)
            .successEmit(this, boolean = true, timeMillis = null)
    }

    private val myPrimaryFlow = myPrimaryTrigger.distinctUntilChanged().flatMapLatest {
        // The user info is read when each trigger value arrives, not when the view model is
        // created.
        repository.getMyPrimaryClassify(LoginHelper.getUserInfo()).paginate {
            setLoading(true)
            emitStatus(10)
        }
    }
    val myPrimaryClassifies: Flow<List<PrimaryClassify>> = flow {
        myPrimaryFlow.showLoadingIfNeeded(boolean = true, timeMillis = null)
            .handleLoadingStatus(boolean = true, timeMillis = null)
            .successEmit(this, boolean = true, timeMillis = null)
    }

    // This fetches the same list as myPrimaryFlow, but through a separate trigger and
    // listTransform rather than the loading helpers. A refresh here does not restart
    // myPrimaryClassifies.
    val primaryClassifies: Flow<List<PrimaryClassify>> = refreshPrimaryTrigger.distinctUntilChanged()
        .listTransform {
            repository.getMyPrimaryClassify(LoginHelper.getUserInfo())
        }

    private val historyFlow = historyTrigger.distinctUntilChanged().flatMapLatest {
        // Here `it` is the primary id passed to requestHistorySerials.
        repository.getSearchHistory(it)
    }
    val historySerials: Flow<List<HistorySerial>> = flow {
        historyFlow.showLoadingIfNeeded(boolean = true, timeMillis = null)
            .handleLoadingStatus(boolean = true, timeMillis = null)
            .successEmit(this, boolean = true, timeMillis = null)
    }

    private val secondaryFlow = secondaryTrigger.distinctUntilChanged().flatMapLatest {
        // Here `it` is the primary id passed to requestSecondaryClassifies.
        repository.getSecondaryClassify(it)
    }
    val secondaryClassifies: Flow<List<SecondaryClassify>> = flow {
        secondaryFlow.showLoadingIfNeeded(boolean = true, timeMillis = null)
            .handleLoadingStatus(boolean = true, timeMillis = null)
            .successEmit(this, boolean = true, timeMillis = null)
    }

    // 选型产品
    private val combineFlow = combineRequests.distinctUntilChanged().flatMapLatest {
        repository.getSelectionProduct(it).paginate {
            // 仅在请求需要时显示加载状态
            if (it.needLoading) {
                setLoading(true)
            }
        }
    }
    // Unlike the other public flows, this one is shared through shareIn. All subscribers use a
    // single upstream collection, so one request starts one repository call. That collection
    // starts with the first subscriber and is cancelled 5 seconds after the last one leaves, so a
    // short gap keeps the pipeline and its distinct state. With no replay, a late subscriber only
    // receives later results.
    val secondaryCombineData: SharedFlow<SecondaryClassifyCombineData> = flow {
        // All three helpers receive false here, while every other pipeline in the class passes
        // true.
        combineFlow.showLoadingIfNeeded(boolean = false, timeMillis = null)
            .handleLoadingStatus(boolean = false, timeMillis = null)
            .successEmit(this, boolean = false, timeMillis = null)
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))

    // launch returns the Job, so a caller can wait for the emit or cancel it. The emit suspends
    // only until the current subscribers take the value.
    fun requestSelectionBanners() = viewModelScope.launch {
        bannerTrigger.emit(System.nanoTime().toString())
    }


    /**
     * 获取用户的一级分类列表
     */
    fun requestMyPrimaryClassifyList() = viewModelScope.launch {
        myPrimaryTrigger.emit("")
    }

    /**
     * 刷新用户的一级分类列表
     */
    fun refreshMyPrimaryClassifyList() = viewModelScope.launch {
        refreshPrimaryTrigger.emit(System.nanoTime().toString())
    }

    /**
     * 获取一级分类下最近查看的系列
     */
    fun requestHistorySerials(primaryId: String) = viewModelScope.launch {
        historyTrigger.emit(primaryId)
    }

    /**
     * 获取一级分类下的二级分类列表
     */
    fun requestSecondaryClassifies(primaryId: String) = viewModelScope.launch {
        secondaryTrigger.emit(primaryId)
    }

    /**
     * 获取选型组合数据
     */
    fun requestCombineData(primaryId: String, secondaryId: String, filter: List<ThirdFilter>?, needSketch: Boolean) = viewModelScope.launch {
        LogUtils.debug("filter: ${JsonUtils.toJson(filter)}")
        // Every call builds a new request object, and combineFlow's distinctUntilChanged decides
        // whether it triggers a fetch.
        val request = SerialProductReq(primaryId, secondaryId, filter, needSketch)
        combineRequests.emit(request)
    }
}
