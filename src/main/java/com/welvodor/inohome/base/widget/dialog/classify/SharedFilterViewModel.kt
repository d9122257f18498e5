/*
 * Keeps, per primary id, the list of chosen third-level filters that the filter dialogs share,
 * publishes the whole map after each change, and marks incoming filter lists as checked against
 * it. Product requests go through a separate pipeline: a request equal to the previous one is
 * ignored, and a newer request cancels the repository call still running. Failures set the layout
 * state and are sent to errors, while successes become serialProductGroup. None of the shared
 * flows replay, so a collector that subscribes after an emission misses it.
 */
package com.welvodor.inohome.base.widget.dialog.classify

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.SerialProductReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.inohome.base.bridge.module.selection.SecondaryFilter
import com.welvodor.inohome.base.bridge.module.selection.SerialProductGroup
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import com.kunminx.linkage.bean.BaseGroupedItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class SharedFilterViewModel @Inject constructor(
    private val repository: JaSelectionRepository,
) : ListViewModel() {
    /**
     * The map is changed in place, so every emission on _filters passes this same map instance
     * rather than a snapshot.
     */
    private var filterMap = mutableMapOf<String, List<ThirdFilter>>()

    private val _filters = MutableSharedFlow<Map<String, List<ThirdFilter>>>()
    val filters = _filters.asSharedFlow()

    private val _errors = MutableSharedFlow<Throwable>()
    val errors = _errors.asSharedFlow()

    private val _serialProducts = MutableSharedFlow<SerialProductReq>()
    /**
     * distinctUntilChanged compares each request with the one before it, and flatMapLatest cancels
     * the previous repository flow when a new request arrives.
     */
    val serialProductGroup = _serialProducts.asSharedFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.getSerialProductByFilter(it.primaryId, it.secondaryId, it.filter)
                .onLoadingStart()
                .onLoadingCompletion()
        }
        .transform<ApiResult<SerialProductGroup>, SerialProductGroup> {
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                // A missing network selects layout state 4 and any other failure selects 3. In
                // both cases the throwable also goes to setFail and to errors.
                if (it.throwable is NoNetException) {
                    setLayoutState(4)
                } else {
                    setLayoutState(3)
                }
                setFail(throwable)
                _errors.emit(throwable)
            }
            if (it is ApiResult.Success) {
                val body = it.value
                emit(body)
            }
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    fun getSelectedIds(primaryId: String): List<String> {
        // A primary id with no entry yields an empty list, so every item comes back unchecked.
        return filterMap[primaryId]?.map { it.id } ?: listOf()
    }

    private fun updateFilters(primaryId: String, update: (List<ThirdFilter>) -> List<ThirdFilter>) {
        filterMap[primaryId] = update.invoke(filterMap[primaryId] ?: listOf())
    }

    fun markSelectedGrouped(
        primaryId: String,
        list: List<BaseGroupedItem<SecondaryFilter>>,
    ): List<BaseGroupedItem<SecondaryFilter>> {
        val selectedIds = getSelectedIds(primaryId)
        LogUtils.i("选中的条件：$selectedIds")
        return list.map {
            // apply changes the info of the items passed in and returns those same objects, so the
            // caller's list is updated as well.
            it.apply {
                info = info?.run {
                    copy(thirdList = thirdList.map { e ->
                        e.copy(isChecked = selectedIds.contains(e.id))
                    })
                }
            }
        }
    }

    fun markSelectedFilters(
        primaryId: String,
        list: List<SecondaryFilter>,
    ): List<SecondaryFilter> {
        val selectedIds = getSelectedIds(primaryId)
        LogUtils.i("选中的条件：$selectedIds")
        return list.map {
            it.copy(thirdList = it.thirdList.map { e ->
                e.copy(isChecked = selectedIds.contains(e.id))
            })
        }
    }

    fun addFilter(primaryId: String, filter: ThirdFilter) = viewModelScope.launch {
        updateFilters(primaryId) {
            // Only one default filter is kept. For example, adding default C to [default A, B]
            // gives [B, C]. A non-default filter is appended without a duplicate check.
            if (filter.isDefaultFilter) {
                val list = it.filterNot { thirdFilter -> thirdFilter.isDefaultFilter }
                (list + filter)
            } else {
                it + filter
            }
        }
        _filters.emit(filterMap)
    }

    fun removeFilter(primaryId: String, filter: ThirdFilter) = viewModelScope.launch {
        updateFilters(primaryId) {
            // Every entry with a matching id is dropped, including any repeats.
            it.filterNot { entry ->
                entry.id == filter.id
            }
        }
        _filters.emit(filterMap)
    }

    /**
     * With needRefresh false, the selection is cleared without telling collectors of filters.
     */
    fun resetFilter(primaryId: String, needRefresh: Boolean = true) = viewModelScope.launch {
        updateFilters(primaryId) { listOf() }
        if (needRefresh) {
            _filters.emit(filterMap)
        }
    }

    fun getSerialProductByFilter(primaryId: String, secondaryId: String, filter: List<ThirdFilter>?) =
        viewModelScope.launch {
            LogUtils.z("filter: " + JsonUtils.toJson(filter))
            _serialProducts.emit(SerialProductReq(primaryId, secondaryId, filter))
        }

}
