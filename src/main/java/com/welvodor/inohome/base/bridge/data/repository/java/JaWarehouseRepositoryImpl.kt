/*
 * Wraps the warehouse and pack endpoints of JaWarehouseApi.Proxy as Flows of ApiResult for
 * callers. Each method starts one API call through FlowHelper.asFlow. Where the call returns data,
 * the injected mappers turn the remote reply into module types, and every method ends with
 * asResult. The only state is the three constructor values, so the methods are independent and can
 * be called in any order.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.mapper.JaPackRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaWarehouseApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackCopyReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackMoveReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWarehouseUpdateReq
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.warehouse.PackGroup
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.bridge.module.warehouse.WareHousePack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JaWarehouseRepositoryImpl(
    val javaApi: JaWarehouseApi.Proxy,
    val jaPackRemote2ModuleMap: JaPackRemote2ModuleMap,
    val jaWarehouseRemote2ModuleMap: JaWarehouseRemote2ModuleMap,
) : JaWarehouseRepository {

    /**
     * Called last in every method, after any map, so the mapped module values are what get wrapped
     * into ApiResult; catchNetworkError gets null as its argument.
     */
    private fun <T> Flow<T>.asResult(): Flow<ApiResult<T>> = asApiResultFlow().catchNetworkError(null)

    override suspend fun getWarehousePackList(req: JaPackListReq): Flow<ApiResult<PageInfo<WareHousePack>>> {
        // A null isShared picks the owner's pack list; any other value picks the share variant,
        // which also sends isShared. Example: isShared = null with pageNum 1 calls
        // getPackList(userId, warehouseId, listType, keyword, 1, pageSize).
        val packs = if (req.isShared == null) {
            FlowHelper.asFlow {
                javaApi.getPackList(req.userId, req.warehouseId, req.listType, req.keyword, req.pageNum, req.pageSize)
            }
        } else {
            FlowHelper.asFlow {
                javaApi.getPackListFromShare(
                    req.userId, req.warehouseId, req.isShared, req.listType, req.keyword, req.pageNum, req.pageSize
                )
            }
        }
        // The page is built from req's paging and the reply, with each pack mapped by
        // jaPackRemote2ModuleMap; copy then sets info from favInfo, or null when the reply has
        // none.
        return packs.map { res ->
            JaPageInfoMapper.convertPageInfo(req, res) { pack -> jaPackRemote2ModuleMap.map(pack) }
                .copy(info = res.favInfo?.let { jaWarehouseRemote2ModuleMap.map(it) })
        }.asResult()
    }

    /**
     * Builds a PackGroup from one shared id; a null list becomes an empty packList, and a null
     * favInfo gives a null packInfo.
     */
    override suspend fun getPackGroup(sharedId: String): Flow<ApiResult<PackGroup>> {
        return FlowHelper.asFlow { javaApi.getSharedPackList(sharedId) }
            .map { res ->
                PackGroup(
                    packList = res.list.orEmpty().map { jaPackRemote2ModuleMap.map(it) },
                    packInfo = res.favInfo?.let { jaWarehouseRemote2ModuleMap.map(it) }
                )
            }
            .asResult()
    }

    /**
     * Emits the API reply unmapped; the result type is inferred from JaWarehouseApi.Proxy, as in
     * the other one-line methods here.
     */
    override suspend fun addPack2WareHouse(req: JaPackAddReq) = FlowHelper.asFlow { javaApi.addToWarehouse(req) }.asResult()

    /**
     * Emits the requested packIds instead of the reply, so collectors learn which ids were sent
     * for deletion.
     */
    override suspend fun deletePack2WareHouse(packIds: List<String>): Flow<ApiResult<List<String>>> =
        FlowHelper.asFlow { javaApi.deleteFromWarehouse(packIds) }.map { packIds }.asResult()

    override suspend fun clearWareHouse(warehouseId: String) = FlowHelper.asFlow { javaApi.clearPackList(warehouseId) }.asResult()

    override suspend fun copyWareHouse(req: JaPackCopyReq) = FlowHelper.asFlow { javaApi.copyToWarehouse(req) }.asResult()

    override suspend fun moveWareHouse(req: JaPackMoveReq) = FlowHelper.asFlow { javaApi.movePackList(req) }.asResult()

    override suspend fun getWarehouseList(userId: String, pageNum: Int, pageSize: Int): Flow<ApiResult<PageInfo<WareHouse>>> {
        // Exists only so convertPageInfo sees the same page numbers that the call sends.
        val req = object : IPageReq {
            override val pageNum = pageNum
            override val pageSize = pageSize
        }
        return FlowHelper.asFlow { javaApi.getWarehouseList(userId, pageNum, pageSize) }
            .map { JaPageInfoMapper.convertPageInfo(req, it) { warehouse -> jaWarehouseRemote2ModuleMap.map(warehouse) } }
            .asResult()
    }

    override suspend fun addWarehouse(req: JaWarehouseAddReq) = FlowHelper.asFlow { javaApi.addWarehouse(req) }.asResult()

    override suspend fun deleteWarehouse(warehouseId: String) = FlowHelper.asFlow { javaApi.deleteWarehouse(warehouseId) }.asResult()

    override suspend fun updateWarehouse(req: JaWarehouseUpdateReq) = FlowHelper.asFlow { javaApi.updateWarehouse(req) }.asResult()
}
