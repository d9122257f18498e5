/*
 * Turns calls from the screen into address-service requests and exposes their successful results
 * as flows. Each load, save or delete method launches in viewModelScope and emits a request into a
 * private MutableSharedFlow. The matching public flow maps every request to a repository call with
 * flatMapLatest and drops failed results. These shared flows keep no replay, so a request emitted
 * while nothing collects its result flow is lost, and collection must start before the call.
 */
package com.welvodor.inohome.address.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaAddressListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaContactAddressDefaultOrDeleteReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaServeHomeRepository
import com.welvodor.inohome.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.inohome.base.bridge.module.serve.AreaData
import com.welvodor.inohome.base.bridge.module.service.order.ContactAddress
import com.welvodor.inohome.base.bridge.module.service.review.ReviewTag
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects both repositories; the address, tag and delete calls use repository, and only the
 * area data uses repositoryHome.
 */
@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class AddressViewModel @Inject constructor(
    private val repository: JaServeRepository,
    private val repositoryHome: JaServeHomeRepository
) : ListViewModel() {

    /**
     * Carries address list requests from loadAddressList to addressList.
     */
    private val addressListRequests = MutableSharedFlow<JaAddressListReq>()
    /**
     * Every request fetches again (a reload asks the same list as before); a newer one makes
     * flatMapLatest cancel the fetch in progress. Failed results emit nothing. Each result sets the
     * layout state (handleLoadingStatus: 0 content, 4 no network, 3 other errors), and 1 for an empty list.
     */
    val addressList: Flow<List<ContactAddress>> = addressListRequests
        .asSharedFlow()
        .flatMapLatest {
            repository.getAddressList(it)
                .handleLoadingStatus(false, null)
                .onStart {
                    setLoading(true)
                    emitStatus(10)
                }
                .onCompletion {
                    // onCompletion also runs when a newer request cancels this fetch, so the
                    // loading flag is not left on for a superseded fetch.
                    setLoading(false)
                    emitStatus(13)
                }
        }
        .transform { result ->
            if (result is ApiResult.Success && result.data.isEmpty()) setLayoutState(1)
            // An empty successful list is still emitted after the layout state is set, so the
            // collector also receives an empty list.
            if (result is ApiResult.Success) emit(result.data)
        }

    /** 获取地址列表 **/
    fun loadAddressList(serviceType: Int) = viewModelScope.launch {
        // The first field of the request is always null here; only the service type varies between
        // calls.
        addressListRequests.emit(JaAddressListReq(null, serviceType))
    }

    private val contactAddressUpdateRequests = MutableSharedFlow<JaContactAddressUpdateReq>()
    /**
     * distinctUntilChanged drops a request equal to the one just before it, judged by the
     * request's equals, so an identical second save in a row is not sent.
     */
    val saveResult: Flow<String> = contactAddressUpdateRequests
        .asSharedFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.saveOrUpdateAddress(it) }
        .transform { result ->
            if (result is ApiResult.Success) emit(result.data)
        }

    /** 保存/编辑地址 **/
    fun saveOrUpdateAddress(addressInfo: ContactAddress) = viewModelScope.launch {
        contactAddressUpdateRequests.emit(JaContactAddressUpdateReq(addressInfo))
    }

    private val tagTypeRequests = MutableSharedFlow<Int>()
    /**
     * Only consecutive duplicates are dropped: loadTagList(3) twice in a row fetches once, while
     * 3, 5, 3 fetches three times.
     */
    val tagList: Flow<List<ReviewTag>> = tagTypeRequests
        .asSharedFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.getReviewTagList(it) }
        .transform { result ->
            if (result is ApiResult.Success) emit(result.data)
        }

    /** 获取标签列表 **/
    fun loadTagList(type: Int) = viewModelScope.launch {
        tagTypeRequests.emit(type)
    }

    private val defaultOrDeleteRequests = MutableSharedFlow<JaContactAddressDefaultOrDeleteReq>()
    /**
     * Emits the string from a successful delete; failures emit nothing, and a repeated identical
     * request for the same id is skipped by distinctUntilChanged.
     */
    val deleteResult: Flow<String> = defaultOrDeleteRequests
        .asSharedFlow()
        .distinctUntilChanged()
        .flatMapLatest { repository.defaultOrDeleteAddress(it) }
        .transform { result ->
            if (result is ApiResult.Success) emit(result.data)
        }

    /** 删除地址 **/
    fun deleteAddress(addressInfo: ContactAddress) = viewModelScope.launch {
        // type 2 marks the request as a delete
        val defaultOrDeleteReq =
            JaContactAddressDefaultOrDeleteReq(addressInfo.id, 2)
        // emit suspends inside the launched coroutine until collectors take the request, so the
        // caller is never blocked.
        defaultOrDeleteRequests.emit(defaultOrDeleteReq)
    }

    private val areaRequests = MutableSharedFlow<String?>()
    /**
     * There is no distinctUntilChanged here. Every request is null, so it would let only the first
     * call through; without it, each loadAreaData call fetches again.
     */
    val areaData: Flow<List<AreaData>> = areaRequests
        .asSharedFlow()
        .flatMapLatest {
            // Unlike the address list, this fetch sets no layout state; only the loading flag
            // changes around it.
            repositoryHome.getAreaData(it)
                .onStart { setLoading(true) }
                .onCompletion { setLoading(false) }
        }
        .transform { result ->
            if (result is ApiResult.Success) emit(result.data)
        }

    /** 地区 **/
    fun loadAreaData() = viewModelScope.launch {
        // null is the only value ever emitted into areaRequests.
        areaRequests.emit(null)
    }
}
