package com.welvodor.inohome.base.widget.dialog.warehouse

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaWarehouseRepository
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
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
 * The user's warehouses for the warehouse dialogs: the list, and a new warehouse made from a name.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseViewModel @Inject constructor(private val repository: JaWarehouseRepository) : LoadingViewModel() {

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

    fun getWarehouse(): Flow<WarehouseList> = warehouseList

    fun getCreateWarehouseStatus(): Flow<String> = createWarehouseStatus

    fun refreshData(selectLast: Boolean) = viewModelScope.launch {
        refreshRequests.emit(selectLast)
    }

    fun createWarehouse(name: String) = viewModelScope.launch {
        createRequests.emit(name)
    }

    companion object {
        /** The dialogs show all of the user's warehouses on one page. */
        private const val PAGE_SIZE = 100
    }
}
