/*
 * Declares the classify and serial calls for failure and install services, each a suspend function
 * returning a flow of ApiResult. For each service kind, an Add variant is paired with a plain one.
 * The classify calls take no arguments and return the whole list. The search calls take a
 * JaSearchServerSeriesReq and return one PageInfo page.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.inohome.base.bridge.module.service.ServerSerial
import kotlinx.coroutines.flow.Flow

/**
 * 服务分类数据仓库：安装和故障服务的分类与系列
 */
interface JaServerClassifyRepository {

    suspend fun getAddFailureAllClassifyList(): Flow<ApiResult<List<ServerPrimaryClassify>>>

    suspend fun getAddInstallAllClassifyList(): Flow<ApiResult<List<ServerPrimaryClassify>>>

    suspend fun getFailureAllClassifyList(): Flow<ApiResult<List<ServerPrimaryClassify>>>

    suspend fun getInstallAllClassifyList(): Flow<ApiResult<List<ServerPrimaryClassify>>>

    /**
     * All four search calls share one request type, so the same request object can be passed to
     * any of them.
     */
    suspend fun searchAddFailureServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>>

    suspend fun searchAddInstallServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>>

    suspend fun searchFailureServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>>

    suspend fun searchInstallServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>>
}
