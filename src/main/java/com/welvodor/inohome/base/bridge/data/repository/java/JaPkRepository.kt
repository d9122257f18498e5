/*
 * Declares the PK calls as flows of ApiResult: the home groups, and the selecting, paging, adding,
 * deleting and ordering of PK products. Reads give Product models, paged ones inside PageInfo, and
 * every write replies with a String.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.pk.PkGroup
import com.welvodor.inohome.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow

/**
 * PK（对比）数据仓库
 */
interface JaPkRepository {

    /** PK首页：我的、最近看过的和推荐的PK产品 */
    suspend fun getAllPkList(pkClassId: String, userId: String): Flow<ApiResult<PkGroup>>

    /** 选中参与对比 */
    suspend fun selectPk(pkIds: List<String>): Flow<ApiResult<String>>

    /** 取消参与对比 */
    suspend fun unSelectPk(pkIds: List<String>): Flow<ApiResult<String>>

    /** 管理页面的PK列表 */
    suspend fun getMyPkList(req: JaMyPkListReq): Flow<ApiResult<PageInfo<Product>>>

    /** 可对比的产品列表 */
    suspend fun getPkProductList(req: JaPkProductListReq): Flow<ApiResult<PageInfo<Product>>>

    /**
     * Deletes the PK entries with the given ids from the user's list.
     */
    suspend fun deleteMyPkList(pkIds: List<String>): Flow<ApiResult<String>>

    /**
     * Takes the same JaPkAddReq as batchAddPk; JaPkRepositoryImpl sends this one to the API's
     * addPk.
     */
    suspend fun addMyPk(req: JaPkAddReq): Flow<ApiResult<String>>

    /**
     * JaPkRepositoryImpl sends this one to the API's batchAddPk.
     */
    suspend fun batchAddPk(req: JaPkAddReq): Flow<ApiResult<String>>

    /** 加入资料包的对比 */
    suspend fun addPkToPack(req: JaPackPkAddReq): Flow<ApiResult<String>>

    /** 按给出的顺序排序 */
    suspend fun sortMyPkList(pkIds: List<String>): Flow<ApiResult<String>>
}
