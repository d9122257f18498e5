/*
 * Drives a warehouse pack dialog. Each public method builds a request and emits it on its own
 * shared flow inside viewModelScope. Each exposed state or result flow skips a request equal to
 * the one before it, then calls the matching repository method. The request flows use the default
 * MutableSharedFlow settings, with no replay and no buffer, so a value emitted while nothing
 * collects the matching state or result flow is dropped. The UI must start collecting a flow
 * before calling its trigger method.
 */
package com.welvodor.inohome.base.widget.dialog.warehouse

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackCopyReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackMoveReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaWarehouseRepository
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.warehouse.PackGroup
import com.welvodor.inohome.base.bridge.module.warehouse.WareHousePack
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class WarehousePackViewModel @Inject constructor(private val repository: JaWarehouseRepository) : ListViewModel() {

    //获取仓库列表
    private val packListRequests: MutableSharedFlow<JaPackListReq> = MutableSharedFlow()

    //获取共享仓库列表
    private val sharePackListRequests: MutableSharedFlow<JaPackListReq> = MutableSharedFlow()

    //获取共享id
    private val sharedIdRequests: MutableSharedFlow<String> = MutableSharedFlow()

    //移出仓库
    private val deletePackIds: MutableSharedFlow<List<String>> = MutableSharedFlow()

    //清空仓库
    private val clearWarehouseIds: MutableSharedFlow<String> = MutableSharedFlow()

    //加入仓库
    private val addPackRequests: MutableSharedFlow<JaPackAddReq> = MutableSharedFlow()

    //仓库加入仓库|仓库复制到仓库
    private val copyPackRequests: MutableSharedFlow<JaPackCopyReq> = MutableSharedFlow()

    //仓库移动
    private val movePackRequests: MutableSharedFlow<JaPackMoveReq> = MutableSharedFlow()

    /**
     * Own-warehouse pages are fetched by getPackList. Because of distinctUntilChanged, asking for
     * the same page with the same arguments twice in a row yields no second fetch unless another
     * request came in between.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val packListState: Flow<PageInfo<WareHousePack>> =
        packListRequests.distinctUntilChanged().pageListTransform {
            repository.getWarehousePackList(it)
        }

    /**
     * Has its own request flow, separate from packListState, so shared-list paging and own-list
     * paging never skip or replace each other's requests. Both still load through
     * getWarehousePackList, and the shared case differs only by the isShared field.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val sharePackListState: Flow<PageInfo<WareHousePack>> =
        sharePackListRequests.distinctUntilChanged().pageListTransform {
            repository.getWarehousePackList(it)
        }

    /**
     * Typed as nullable PackGroup. Collectors must handle a null group. A repeated identical
     * shared id string is ignored.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val packGroupState: Flow<PackGroup?> =
        sharedIdRequests.distinctUntilChanged().listTransform { repository.getPackGroup(it) }

    /**
     * flatMapLatest means a new add request cancels collection of a call still in flight. Only the
     * newest request's result reaches collectors. Errors are routed to handleCallError.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val addPackResult: Flow<String> =
        addPackRequests.distinctUntilChanged().flatMapLatest {
            repository.addPack2WareHouse(it).transformCall().doOnError(::handleCallError)
        }.transform { emit(it) }

    /**
     * List equality is by content. Deleting the same ids in the same order twice in a row, for
     * example ["a","b"] then ["a","b"], makes only one repository call.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val deletePackResult: Flow<List<String>> =
        deletePackIds.distinctUntilChanged().flatMapLatest {
            repository.deletePack2WareHouse(it).transformCall().doOnError(::handleCallError)
        }.transform { emit(it) }

    /**
     * Clearing the same warehouse id twice in a row triggers a single call, because the String ids
     * compare equal.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val clearPackResult: Flow<String> =
        clearWarehouseIds.distinctUntilChanged().flatMapLatest {
            repository.clearWareHouse(it).transformCall().doOnError(::handleCallError)
        }.transform { emit(it) }

    /**
     * Copy and move share the same request shape but go to different repository methods, so each
     * has its own flow.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val copyPackResult: Flow<String> =
        copyPackRequests.distinctUntilChanged().flatMapLatest {
            repository.copyWareHouse(it).transformCall().doOnError(::handleCallError)
        }.transform { emit(it) }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val movePackResult: Flow<String> =
        movePackRequests.distinctUntilChanged().flatMapLatest {
            repository.moveWareHouse(it).transformCall().doOnError(::handleCallError)
        }.transform { emit(it) }

    /**
     * A listType of 0 is sent as null and any other value as itself. For example, 0 becomes null
     * and 2 stays 2. The keyword is always empty, and userId is read from LoginHelper when the
     * request is built.
     */
    fun getPackList(warehouseId: String, listType: Int, pageNum: Int, pageSize: Int) =
            viewModelScope.launch {
                packListRequests.emit(
                        JaPackListReq(
                                warehouseId = warehouseId,
                                listType = if (listType == 0) null else listType,
                                userId = LoginHelper.userId,
                                keyword = "",
                                pageNum = pageNum,
                                pageSize = pageSize
                        )
                )
            }

    /**
     * The shareId argument is placed in the request's isShared field. The result appears on
     * sharePackListState, not packListState.
     */
    fun getPackListFromShare(warehouseId: String, shareId: String, listType: Int, pageNum: Int, pageSize: Int) =
            viewModelScope.launch {
                sharePackListRequests.emit(
                        JaPackListReq(
                                warehouseId = warehouseId,
                                isShared = shareId,
                                listType = if (listType == 0) null else listType,
                                userId = LoginHelper.userId,
                                keyword = "",
                                pageNum = pageNum,
                                pageSize = pageSize
                        )
                )
            }

    /**
     * Result arrives on packGroupState.
     */
    fun getSharedPackList(sharedId: String) =
            viewModelScope.launch {
                sharedIdRequests.emit(
                        sharedId
                        )
            }

    /**
     * Result arrives on deletePackResult, which returns the id list the repository reports.
     */
    fun deletePackFromWarehouse(packIds: List<String>) =
            viewModelScope.launch {
                deletePackIds.emit(
                        packIds
                )
            }

    /**
     * The user id is attached here, so callers supply only the target warehouse and packs.
     */
    fun addPackToWarehouse(warehouseId: String, list: List<JaPackAddReq.Pack>) =
            viewModelScope.launch {
                addPackRequests.emit(
                        JaPackAddReq(
                    warehouseId = warehouseId,
                    userId = LoginHelper.userId,
                    packs = list
                ))
            }

    /**
     * Takes the same arguments as movePack, but the result arrives on copyPackResult.
     */
    fun copyPack(fromWarehouseId: String,toWarehouseId: String,movePackIds:List<String>) =
            viewModelScope.launch {
                copyPackRequests.emit(
                        JaPackCopyReq(
                                fromWarehouseId = fromWarehouseId,
                                toWarehouseId = toWarehouseId,
                                userId = LoginHelper.userId,
                                packIds = movePackIds
                        )
            )
    }

    /**
     * Result arrives on movePackResult.
     */
    fun movePack(fromWarehouseId: String,toWarehouseId: String,movePackIds:List<String>) =
            viewModelScope.launch {
                movePackRequests.emit(
                        JaPackMoveReq(
                                fromWarehouseId = fromWarehouseId,
                                toWarehouseId = toWarehouseId,
                                userId = LoginHelper.userId,
                                packIds = movePackIds
                        )
            )
    }

    /**
     * Result arrives on clearPackResult.
     */
    fun clearPack(warehouseId: String) =
        viewModelScope.launch {
            clearWarehouseIds.emit(
                    warehouseId
            )
        }

}
