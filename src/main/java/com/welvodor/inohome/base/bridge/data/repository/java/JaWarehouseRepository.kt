/*
 * Declares the warehouse and pack calls as suspend functions returning flows of ApiResult. The
 * listing calls return one PageInfo page, and getPackGroup resolves a shared id to a whole
 * PackGroup. Most writes return a String, while deletePack2WareHouse returns a list.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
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

/**
 * 资料库（仓库）数据仓库
 */
interface JaWarehouseRepository {

    /** 仓库里的资料包；isShared 带分享id时查分享来的仓库 */
    suspend fun getWarehousePackList(req: JaPackListReq): Flow<ApiResult<PageInfo<WareHousePack>>>

    /** 分享链接里的仓库和它的资料包 */
    suspend fun getPackGroup(sharedId: String): Flow<ApiResult<PackGroup>>

    /**
     * Packs are added through a request object, and the result is a String like the other writes.
     */
    suspend fun addPack2WareHouse(req: JaPackAddReq): Flow<ApiResult<String>>

    /** 移出仓库，结果为移出的资料包id */
    suspend fun deletePack2WareHouse(packIds: List<String>): Flow<ApiResult<List<String>>>

    /**
     * Takes only the warehouse id, unlike deletePack2WareHouse, which takes pack ids and no
     * warehouse.
     */
    suspend fun clearWareHouse(warehouseId: String): Flow<ApiResult<String>>

    /**
     * Copy and move each take their own request type, JaPackCopyReq and JaPackMoveReq, and both
     * return a String.
     */
    suspend fun copyWareHouse(req: JaPackCopyReq): Flow<ApiResult<String>>

    suspend fun moveWareHouse(req: JaPackMoveReq): Flow<ApiResult<String>>

    /** 用户的仓库，一页 */
    suspend fun getWarehouseList(userId: String, pageNum: Int, pageSize: Int): Flow<ApiResult<PageInfo<WareHouse>>>

    /** 新建仓库，结果为新仓库的id */
    suspend fun addWarehouse(req: JaWarehouseAddReq): Flow<ApiResult<String>>

    /** Deletes one of the user's warehouses with its packs. */
    suspend fun deleteWarehouse(warehouseId: String): Flow<ApiResult<String>>

    /** Renames one of the user's warehouses. */
    suspend fun updateWarehouse(req: JaWarehouseUpdateReq): Flow<ApiResult<String>>
}
