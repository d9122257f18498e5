/*
 * Every call returns a flow of ApiResult. The three classify calls give whole lists of primary
 * classifies, while the serial searches and product lists give one PageInfo page for their
 * request.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchSharedProductListReq
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.inohome.base.bridge.module.service.ServerSerial
import com.welvodor.inohome.base.bridge.module.service.order.ServerProduct
import kotlinx.coroutines.flow.Flow

/**
 * 备件分类数据仓库：紧急订购和共享备件的分类、系列与零件
 */
interface JaPartsClassifyRepository {

    /**
     * Primary classifies for the shared warehouse with the id warehouseId.
     */
    suspend fun getSharedAllClassifyList(warehouseId: String): Flow<ApiResult<List<ServerPrimaryClassify>>>

    /**
     * Takes no warehouse id, unlike getSharedAllClassifyList.
     */
    suspend fun getAddSharedAllClassifyList(): Flow<ApiResult<List<ServerPrimaryClassify>>>

    suspend fun getEmergencyAllClassifyList(): Flow<ApiResult<List<ServerPrimaryClassify>>>

    /**
     * Takes the same request type as searchEmergencyPartsSerialList below.
     */
    suspend fun searchAddSharedPartsSerialList(req: JaSearchPartsSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>>

    suspend fun searchEmergencyPartsSerialList(req: JaSearchPartsSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>>

    suspend fun getPartsProductList(req: JaPartsProductReq): Flow<ApiResult<PageInfo<ServerProduct>>>

    /**
     * Takes its own JaSearchSharedProductListReq, not the JaPartsProductReq of
     * getPartsProductList.
     */
    suspend fun searchSharedPartsProductList(req: JaSearchSharedProductListReq): Flow<ApiResult<PageInfo<ServerProduct>>>
}
