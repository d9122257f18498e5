package com.welvodor.inohome.base.widget.dialog.warehouse

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWarehouseUpdateReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaWarehouseRepository
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The user's warehouses for the warehouse dialogs (the list on one page, a new warehouse made from a
 * name) and for the warehouse page (the list page by page, new and deleted warehouses).
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseViewModel @Inject constructor(private val repository: JaWarehouseRepository) : ListViewModel() {

    /**
     * One load of the list. selectLast is true when the load follows a new warehouse, which comes
     * last.
     */
    data class WarehouseList(val list: List<WareHouse>, val selectLast: Boolean)

    /**
     * 刷新仓库列表，值为是否选中最后一个。The last request is replayed, so a dialog that asks
     * before its collector starts still gets the list.
     */
    private val refreshRequests: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

    //新建仓库
    private val createRequests: MutableSharedFlow<String> = MutableSharedFlow()

    private val warehouseList: Flow<WarehouseList> = refreshRequests.flatMapLatest { selectLast ->
        repository.getWarehouseList(LoginHelper.userId, 1, PAGE_SIZE)
            .transformCall().doOnError(::handleCallError)
            .map { WarehouseList(it.list, selectLast) }
    }

    private val createWarehouseStatus: Flow<String> = createRequests.flatMapLatest {
        repository.addWarehouse(JaWarehouseAddReq(userId = LoginHelper.userId, name = it))
            .transformCall().doOnError(::handleCallError)
    }

    //装备库页面的分页请求：页码和每页条数
    private val pageRequests: MutableSharedFlow<Pair<Int, Int>> = MutableSharedFlow()

    //删除仓库
    private val deleteRequests: MutableSharedFlow<String> = MutableSharedFlow()

    //修改仓库名
    private val renameRequests: MutableSharedFlow<JaWarehouseUpdateReq> = MutableSharedFlow()

    private val renameResult: Flow<String> = renameRequests.flatMapLatest {
        repository.updateWarehouse(it).transformCall().doOnError(::handleCallError)
    }

    val pageInfo: Flow<PageInfo<WareHouse>> = pageRequests.pageListTransform { (pageNum, pageSize) ->
        repository.getWarehouseList(LoginHelper.userId, pageNum, pageSize)
    }

    val addResult: Flow<String> get() = createWarehouseStatus

    val deleteResult: Flow<String> = deleteRequests.flatMapLatest {
        repository.deleteWarehouse(it).transformCall().doOnError(::handleCallError)
    }

    fun getWarehouse(): Flow<WarehouseList> = warehouseList

    fun getCreateWarehouseStatus(): Flow<String> = createWarehouseStatus

    fun refreshData(selectLast: Boolean) = viewModelScope.launch {
        refreshRequests.emit(selectLast)
    }

    fun createWarehouse(name: String) = viewModelScope.launch {
        createRequests.emit(name)
    }

    fun loadPage(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        pageRequests.emit(pageNum to pageSize)
    }

    fun deleteWarehouse(id: String) = viewModelScope.launch {
        deleteRequests.emit(id)
    }

    fun nameUpdateResult(): Flow<String> = renameResult

    fun updateWarehouseName(id: String, name: String, isDefault: Boolean) = viewModelScope.launch {
        renameRequests.emit(JaWarehouseUpdateReq(id, LoginHelper.userId, name, isDefault))
    }

    companion object {
        /** The dialogs show all of the user's warehouses on one page. */
        private const val PAGE_SIZE = 100
    }
}
