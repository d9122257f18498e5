/*
 * Turns UI calls for the PK comparison screens into repository requests and exposes the outcomes
 * as flows and LiveData. Most action methods only emit a request object onto a private
 * MutableSharedFlow, and a matching public result flow maps it through a repository call using
 * flatMapLatest and the ListViewModel helpers. A few methods instead return a fresh liveData
 * builder that calls the repository directly. Separately, three per-section selection counts are
 * summed into totalCountLiveData.
 */
package com.welvodor.inohome.pk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.liveData
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSerialFilterReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaPkRepository
import com.welvodor.inohome.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.pk.PkGroup
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Both repositories are injected by Hilt, and every request pipeline is built from them as the
 * instance is constructed.
 */
@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class PkViewModel @Inject constructor(
    private val jaPkRepository: JaPkRepository,
    private val jaSelectionRepository: JaSelectionRepository
) : ListViewModel() {
    /** 添加PK */
    private val addPkRequestFlow = MutableSharedFlow<JaPkAddReq>()
    /** 批量添加PK */
    private val batchAddPkRequestFlow = MutableSharedFlow<JaPkAddReq>()
    /**
     * These request flows use the MutableSharedFlow defaults with no replay, so a value emitted
     * while no one collects the matching result flow is dropped; the UI must start collecting
     * before it calls the action method.
     */
    private val addPkToPackRequestFlow = MutableSharedFlow<JaPackPkAddReq>()
    //删除
    private val deletePkIdsFlow = MutableSharedFlow<List<String>>()
    // 切换PK请求
    private val changePkRequestFlow = MutableSharedFlow<JaPkUpdateReq>()
    /** 加载我的PK列表 */
    private val myPkListRequestFlow = MutableSharedFlow<JaMyPkListReq>()
    /** 加载PK列表 */
    private val pkProductListRequestFlow = MutableSharedFlow<JaPkProductListReq>()
    /** 拉取可对比产品列表 */
    private val sameSerialProductListRequestFlow = MutableSharedFlow<JaPkProductListReq>()
    /** 加载更多商品列表请求 */
    private val moreProductRequestFlow = MutableSharedFlow<JaMoreProductReq>()
    /**
     * These hold the selection counts of the three sections and start at 0, so the sum is defined
     * before any setter is called.
     */
    private val firstCountLiveData = MutableLiveData(0)
    private val secondCountLiveData = MutableLiveData(0)
    private val thirdCountLiveData = MutableLiveData(0)

    /**
     * Only the pipelines declared below read these; each holds the id whose products are loaded.
     */
    private val primaryClassIdFlow = MutableSharedFlow<String>()
    private val secondaryIdFlow = MutableSharedFlow<String>()
    private val serialIdFlow = MutableSharedFlow<String>()
    private val pkClassIdFlow = MutableSharedFlow<String>()
    private val sortPkIdsFlow = MutableSharedFlow<List<String>>()
    // 三个选中数量之和
    val totalCountLiveData = MediatorLiveData<Int>()

    /**
     * Registering all three sources means a change to any one count recomputes the full sum, not
     * just that part.
     */
    init {
        totalCountLiveData.addSource(firstCountLiveData) {
            refreshTotalCount()
        }
        totalCountLiveData.addSource(secondCountLiveData) {
            refreshTotalCount()
        }
        totalCountLiveData.addSource(thirdCountLiveData) {
            refreshTotalCount()
        }
    }

    /**
     * Null counts read as 0, so first=2, second=1 and an unset third gives a total of 3.
     */
    private fun refreshTotalCount() {
        val firstCount = firstCountLiveData.value ?: 0
        val secondCount = secondCountLiveData.value ?: 0
        val thirdCount = thirdCountLiveData.value ?: 0
        totalCountLiveData.value = firstCount + secondCount + thirdCount
    }

    // 添加PK
    fun addPk(productId: String, productName: String?, primaryClassId: String?, detailTitleEntity: DetailTitleEntity?) = viewModelScope.launch {
        // The emit suspends until current collectors take the request, so the statistics event
        // below is recorded only after that hand-off.
        addPkRequestFlow.emit(JaPkAddReq(LoginHelper.getUserId(), productId))
        reportDetailContrast(
            detailTitleEntity,
            productName,
            productId
        )
    }

    fun addPkToPack(packPkId: String, productId: String, productName: String?) = viewModelScope.launch {
        // The warehouse-contrast event is sent whatever the request's outcome, because it does not
        // wait for the repository result.
        addPkToPackRequestFlow.emit(JaPackPkAddReq(packPkId, productId))
        PalmHouseStatistics.eventWarehouseContrast(productName, productId)
    }

    // 批量添加PK
    fun batchAddPk(productIds: List<String>, primaryClassId: String? = null) = viewModelScope.launch {
        // Ids are sent as one comma-joined string, so ["a","b"] becomes "a,b".
        batchAddPkRequestFlow.emit(JaPkAddReq(LoginHelper.getUserId(), productIds.joinToString(",")))
    }

    // 切换PK
    fun changePk(pkId: String, productId: String) = viewModelScope.launch {
        // The request's outcome is read from changePkResultFlow.
        changePkRequestFlow.emit(JaPkUpdateReq(LoginHelper.getUserId(), pkId, productId))
    }

    // 删除我的PK列表
    fun deleteMyPkList(pkIds: List<String>) = viewModelScope.launch {
        // Because deletePkResultFlow applies distinctUntilChanged, emitting an equal id list twice
        // in a row triggers only one delete for that collector.
        deletePkIdsFlow.emit(pkIds)
    }

    // 全部PK列表
    fun getAllPkList(pkClassId: String) = viewModelScope.launch {
        // pkGroupFlow reloads the groups for this class id.
        pkClassIdFlow.emit(pkClassId)
    }

    // 加载管理页面PK列表
    fun getManagePkList(primaryClassId: String, pageNum: Int, pageSize: Int) = viewModelScope.launch {
        // The user id is read at call time, so the request reflects whoever is logged in when the
        // page is asked for.
        myPkListRequestFlow.emit(
            JaMyPkListReq(
                LoginHelper.getUserId(),
                primaryClassId,
                pageNum,
                pageSize
            )
        )
    }

    // 加载更多商品列表
    fun getMoreProductList(
        secondaryId: String,
        serialId: String,
        filters: List<ThirdFilter>?,
        pageNum: Int,
        pageSize: Int
    ) = viewModelScope.launch {
        // 筛选条件
        val filterSet = filters?.groupBy { it.parentId }?.map {
            // Filters are grouped by parent, so items (A,"x"), (A,"y"), (B,"z") become two
            // entries, A with ["x","y"] and B with ["z"], while null filters give an empty list.
            JaSerialFilterReq(it.key, it.value.map { item -> item.name })
        } ?: emptyList()
        val req = JaMoreProductReq(
            secondaryId,
            serialId,
            filterSet,
            pageNum,
            pageSize
        )
        // moreProductPageFlow consumes this through pageListTransform.
        moreProductRequestFlow.emit(req)
    }

    // 加载可对比的商品列表
    fun getPkProductListSameSerial(req: JaPkProductListReq) = viewModelScope.launch {
        // The request feeds pkProductListPageFlow.
        pkProductListRequestFlow.emit(req)
    }

    // 刷新全部PK列表
    fun refreshAllPkList(pkClassId: String): LiveData<PkGroup> = liveData {
        // Each call builds a new LiveData whose block runs when it becomes active, so the
        // repository is queried per returned instance rather than shared.
        val userId = LoginHelper.getUserId()
        val flow = jaPkRepository.getAllPkList(pkClassId, userId).onLoadingStart().withLoadingResult()
        flow.collectLatest {
            emit(it)
        }
    }

    /**
     * Like refreshAllPkList, each call returns its own LiveData, and collectLatest forwards only
     * the most recent repository emission into it.
     */
    fun selectPkList(pkIds: List<String>): LiveData<String> = liveData {
        val selectPk = jaPkRepository.selectPk(pkIds).onLoadingStart().withLoadingResult()
        selectPk.collectLatest {
            emit(it)
        }
    }

    /**
     * sortPkResultFlow reports the result, and emitting the same order twice in a row is ignored
     * there.
     */
    fun sortPkList(pkIds: List<String>) = viewModelScope.launch {
        sortPkIdsFlow.emit(pkIds)
    }

    fun unSelectPkList(pkIds: List<String>): LiveData<String> = liveData {
        val selectPk = jaPkRepository.unSelectPk(pkIds).onLoadingStart().withLoadingResult()
        selectPk.collectLatest {
            emit(it)
        }
    }

    /**
     * Nothing is reported when titleEntity is null; itemType 1 selects the series event and any
     * other value selects the product event.
     */
    fun reportDetailContrast(titleEntity: DetailTitleEntity?, productName: String?, addTo: String?) {
        titleEntity?.let {
            if (it.itemType == 1) {
                PalmHouseStatistics.eventSeriesDetailContrast(productName, addTo)
            } else {
                PalmHouseStatistics.eventProductDetailContrast(productName, addTo)
            }
        }
    }

    /**
     * The user id is fetched inside the lambda, so each emitted class id uses the current login.
     */
    val pkGroupFlow: Flow<PkGroup> = pkClassIdFlow.listTransform {
        jaPkRepository.getAllPkList(it, LoginHelper.getUserId())
    }

    /**
     * flatMapLatest cancels a page load still in flight when a new request arrives, so only the
     * latest page's result reaches the UI.
     */
    val myPkListPageFlow: Flow<PageInfo<Product>> = myPkListRequestFlow.distinctUntilChanged()
        .flatMapLatest { jaPkRepository.getMyPkList(it) }
        .withLoadingResult()

    /**
     * Loading is delegated to the inherited pageListTransform helper.
     */
    val pkProductListPageFlow: Flow<PageInfo<Product>> = pkProductListRequestFlow.pageListTransform {
        jaPkRepository.getPkProductList(it)
    }

    /**
     * This pipeline is private, so only code inside this class can collect it.
     */
    private val sameSerialPageFlow: Flow<PageInfo<Product>> = sameSerialProductListRequestFlow.pageListTransform {
        jaSelectionRepository.getProductListSameSerial(it)
    }

    /**
     * The result is the repository's string response for the deletion.
     */
    val deletePkResultFlow: Flow<String> = deletePkIdsFlow.distinctUntilChanged()
        .flatMapLatest {
            jaPkRepository.deleteMyPkList(it)
        }
        .withLoadingResult()

    /**
     * addPk feeds this flow, and a newer add request cancels the older one's repository call
     * through flatMapLatest.
     */
    val addPkResultFlow: Flow<String> = addPkRequestFlow.distinctUntilChanged()
        .flatMapLatest {
            jaPkRepository.addMyPk(it)
        }
        .withLoadingResult()

    /**
     * Each result corresponds to one comma-joined batch request.
     */
    val batchAddPkResultFlow: Flow<String> = batchAddPkRequestFlow.distinctUntilChanged()
        .flatMapLatest { jaPkRepository.batchAddPk(it) }
        .withLoadingResult()

    /**
     * This holds the outcome of addPkToPack.
     */
    val addPkToPackResultFlow: Flow<String> = addPkToPackRequestFlow.distinctUntilChanged()
        .flatMapLatest { jaPkRepository.addPkToPack(it) }
        .withLoadingResult()

    /**
     * The id list order sent here is passed unchanged to the repository.
     */
    val sortPkResultFlow: Flow<String> = sortPkIdsFlow.distinctUntilChanged()
        .flatMapLatest {
            jaPkRepository.sortMyPkList(it)
        }
        .withLoadingResult()

    /**
     * The change request goes to the selection repository, not the PK repository.
     */
    val changePkResultFlow: Flow<String> = changePkRequestFlow.distinctUntilChanged()
        .flatMapLatest { jaSelectionRepository.changePk(it) }
        .withLoadingResult()

    /**
     * These three private pipelines load product lists by primary, secondary or serial id, and
     * they skip a repeat of the same id.
     */
    private val pkProductsByPrimaryFlow: Flow<List<Product>> = primaryClassIdFlow
        .distinctUntilChanged()
        .flatMapLatest {
            jaSelectionRepository.getProductListByPrimaryId(it)
        }
        .withLoadingResult()

    private val pkProductsBySecondaryFlow: Flow<List<Product>> = secondaryIdFlow
        .distinctUntilChanged()
        .flatMapLatest {
            jaSelectionRepository.getProductListBySecondaryId(it)
        }
        .withLoadingResult()

    private val pkProductsBySerialFlow: Flow<List<Product>> = serialIdFlow
        .distinctUntilChanged()
        .flatMapLatest {
            jaSelectionRepository.getProductListBySerialId(it)
        }
        .withLoadingResult()

    /**
     * getMoreProductList builds the request, including the grouped filters, that arrives here.
     */
    val moreProductPageFlow: Flow<PageInfo<Product>> = moreProductRequestFlow.pageListTransform {
        jaSelectionRepository.getMoreProductList(it)
    }

    /**
     * These setters use setValue, so they must run on the main thread, and each call updates
     * totalCountLiveData through its mediator source.
     */
    fun setSecondCountValue(count: Int) {
        secondCountLiveData.value = count
    }

    fun setFirstCountValue(count: Int) {
        firstCountLiveData.value = count
    }

    fun setThirdCountValue(count: Int) {
        thirdCountLiveData.value = count
    }
}
