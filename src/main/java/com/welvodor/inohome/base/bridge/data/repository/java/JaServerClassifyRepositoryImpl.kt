/*
 * Exposes service classify lists and paged serial searches as flows of ApiResult. Every public
 * method calls one javaApi endpoint inside FlowHelper.asOriginFlow, maps the NetworkResponse
 * through a private mapper, then applies asApiResultFlow. On success the mappers turn remote items
 * into module objects, decode extData into a typed ext class, and copy counts and cart totals onto
 * every item. On failure they log the whole response and throw, so errors leave the map stage as
 * exceptions.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.local.AppDatabase
import com.welvodor.inohome.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerClassifyApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLadderPriceServerSerialExtRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerClassifyExtRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerSerialExtRes
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.inohome.base.bridge.module.service.ServerSerial
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.utils.JsonUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import app.res.StringResources

/**
 * javaApi supplies the NetworkResponse values the public methods consume, and the two mappers
 * convert remote items to ServerPrimaryClassify or ServerSerial before any ext values are merged.
 */
internal class JaServerClassifyRepositoryImpl(
    val javaApi: JaServerClassifyApi.Proxy,
    val db: AppDatabase,
    val jaServerPriClassifyRemote2ModuleMapper: JaServerPriClassifyRemote2ModuleMapper,
    val jaSearchServerSeriesRemote2ModuleMap: JaSearchServerSeriesRemote2ModuleMap
) : JaServerClassifyRepository {
    // Maps a paged serial response and merges the ladder price data carried in extData
    private fun mapLadderPriceServerSerialList(
            req: IPageReq,
            networkResponse: NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>,
    ): PageInfo<ServerSerial> =
        if (networkResponse.isSuccess) {
            // Without data an empty page is created reflectively
            val res = networkResponse.data ?: try {
                // A null body becomes an empty page built through the no-argument constructor,
                // with isAccessible set in case that constructor is not public, so paging still
                // runs on a successful but empty reply.
                val declaredConstructor = JaPageRes::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance() as JaPageRes<JaSearchServerSeriesRes>
            } catch (e: Exception) {
                // A failed reflective build is logged and replaced by a plain Exception with a
                // fixed message, so callers lose the original exception type.
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
            // extData is serialized and parsed back as JaLadderPriceServerSerialExtRes to get a
            // typed view. The result is treated as nullable, so with no usable extData every
            // lookup below falls back to 0 or an empty string.
            val extRes = JsonUtils.fromJson(
                JsonUtils.toJson(networkResponse.extData),
                JaLadderPriceServerSerialExtRes::class.java
            )
            JaPageInfoMapper.convertPageInfo(req, res) { item ->
                val module = jaSearchServerSeriesRemote2ModuleMap.map(item)
                // The lookup uses the id of the mapped module, so the map keys only match if the
                // mapper keeps the remote id unchanged.
                val serialExtRes = extRes?.serialMap?.get(module.id)
                // actualPrice is replaced only when the ext entry carries one; otherwise the
                // module keeps the price from the mapper. Both branches set selectedAmount,
                // totalPrice and totalAmount the same way.
                serialExtRes?.actualPrice?.let {
                    // Example: an ext entry with num 3 and actualPrice "12.5" plus goodsTotal 7
                    // gives selectedAmount 3, unitPrice "12.5" and totalAmount 7. An item with no
                    // entry gets selectedAmount 0 and keeps its mapped price.
                    module.copy(
                        selectedAmount = serialExtRes?.num ?: 0,
                        totalPrice = extRes?.totalActualPrice ?: "",
                        totalAmount = extRes?.goodsTotal ?: 0,
                        unitPrice = it
                    )
                } ?: module.copy(
                    selectedAmount = serialExtRes?.num ?: 0,
                    totalPrice = extRes?.totalActualPrice ?: "",
                    totalAmount = extRes?.goodsTotal ?: 0,
                )
            }
        } else {
            // The full response is serialized once and used both in the log line and as the
            // payload of the default error.
            val data = JsonUtils.toJson(networkResponse)
            LogUtils.logInfo(LogTag.HTTP.FLOW, "http fail response : $data")
            // The error already carried by the response wins. Otherwise a default
            // ApiErrorException is built from the response code and errMsg, or from the localized
            // no-internet text when errMsg is null. The throw happens inside the flow's map step
            // while it is collected.
            throw networkResponse.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    networkResponse.code,
                    networkResponse.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    data
                )
        }

    // Maps the primary classify list and merges the per-classify counts and cart totals from extData
    private fun mapServerPrimaryClassifyList(
                networkResponse: NetworkResponse<List<JaServerPriClassifyRes>>,
    ): List<ServerPrimaryClassify> =
            if (networkResponse.isSuccess) {
                val res = networkResponse.data ?: try {
                    // A null body becomes an empty ArrayList built reflectively, so a successful
                    // reply with no data maps to an empty list.
                    val declaredConstructor = ArrayList::class.java.getDeclaredConstructor()
                    declaredConstructor.isAccessible = true
                    declaredConstructor.newInstance() as List<JaServerPriClassifyRes>
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
                // Same extData round trip as the serial mappers, but decoded as
                // JaServerClassifyExtRes with classifyMap and goodsDetail.
                val extRes = JsonUtils.fromJson(
                    JsonUtils.toJson(networkResponse.extData),
                    JaServerClassifyExtRes::class.java
                )
                res.map {
                    val module = jaServerPriClassifyRemote2ModuleMapper.map(it)
                    // classifyTotal is per classify, while actualPrice and cartTotal come from
                    // goodsDetail and are the same on every item. Example: a classifyMap value of
                    // 2 for one id and goodsTotal 5 gives that item classifyTotal 2, the rest 0,
                    // and all of them cartTotal 5.
                    module.copy(
                        classifyTotal = extRes?.classifyMap?.get(module.id) ?: 0,
                        actualPrice = extRes?.goodsDetail?.totalActualPrice ?: "",
                        cartTotal = extRes?.goodsDetail?.goodsTotal ?: 0
                    )
                }
            } else {
                val data = JsonUtils.toJson(networkResponse)
                LogUtils.logInfo(LogTag.HTTP.FLOW, "http fail response : $data")
                throw networkResponse.error
                    ?: NetworkResponse.ApiErrorException.newDefault(
                        networkResponse.code,
                        networkResponse.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                        data
                    )
            }

    // Maps a paged serial response and merges the per-serial counts and cart totals from extData
    private fun mapServerSerialList(
            req: IPageReq,
            networkResponse: NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>,
    ): PageInfo<ServerSerial> =
        if (networkResponse.isSuccess) {
            // Same empty-page fallback as the ladder price mapper, with the same logging and
            // rethrow on a reflective failure.
            val res = networkResponse.data ?: try {
                val declaredConstructor = JaPageRes::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance() as JaPageRes<JaSearchServerSeriesRes>
            } catch (e: Exception) {
                LogUtils.logError(e)
                throw Exception("数据解析异常")
            }
            // Here serialMap holds plain counts per serial id, not objects with num and
            // actualPrice as in the ladder price ext class.
            val extRes = JsonUtils.fromJson(
                JsonUtils.toJson(networkResponse.extData),
                JaServerSerialExtRes::class.java
            )
            JaPageInfoMapper.convertPageInfo(req, res) { item ->
                jaSearchServerSeriesRemote2ModuleMap.map(item)
                    .run {
                        // Inside run, id and copy refer to the mapped module. selectedAmount is
                        // that serial's count or 0, and totalPrice and totalAmount repeat the
                        // page-wide cart totals on every item.
                        copy(
                            selectedAmount = extRes?.serialMap?.get(id) ?: 0,
                            totalPrice = extRes?.totalActualPrice ?: "",
                            totalAmount = extRes?.goodsTotal ?: 0
                        )
                    }
            }
        } else {
            // The failure path matches the other mappers: log the serialized response, then throw
            // the carried error or a default ApiErrorException.
            val data = JsonUtils.toJson(networkResponse)
            LogUtils.logInfo(LogTag.HTTP.FLOW, "http fail response : $data")
            throw networkResponse.error
                ?: NetworkResponse.ApiErrorException.newDefault(
                    networkResponse.code,
                    networkResponse.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    data
                )
        }

    /**
     * The endpoint call runs in the asOriginFlow block. mapServerPrimaryClassifyList either
     * returns the merged list or throws, and the outcome is then wrapped by asApiResultFlow.
     */
    override suspend fun getAddFailureAllClassifyList(): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow {
            javaApi.getAddFailureAllClassifyList()
        }.map { networkResponse ->
            mapServerPrimaryClassifyList(networkResponse)
        }.asApiResultFlow()
    }

    /**
     * Same pipeline as getAddFailureAllClassifyList, differing only in the endpoint called.
     */
    override suspend fun getAddInstallAllClassifyList(): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow {
            javaApi.getAddInstallAllClassifyList()
        }.map { networkResponse ->
            mapServerPrimaryClassifyList(networkResponse)
        }.asApiResultFlow()
    }

    /**
     * Same pipeline again, and the same mapper, for the failure classify endpoint.
     */
    override suspend fun getFailureAllClassifyList(): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow {
            javaApi.getFailureAllClassifyList()
        }.map { networkResponse ->
            mapServerPrimaryClassifyList(networkResponse)
        }.asApiResultFlow()
    }

    /**
     * Same pipeline again, and the same mapper, for the install classify endpoint.
     */
    override suspend fun getInstallAllClassifyList(): Flow<ApiResult<List<ServerPrimaryClassify>>> {
        return FlowHelper.asOriginFlow {
            javaApi.getInstallAllClassifyList()
        }.map { networkResponse ->
            mapServerPrimaryClassifyList(networkResponse)
        }.asApiResultFlow()
    }

    /**
     * req is used twice: as the call body, and handed to the mapper for paging.
     */
    override suspend fun searchAddFailureServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        return FlowHelper.asOriginFlow {
            // The response goes to mapServerSerialList, so serial items get plain counts from
            // extData and not ladder prices.
            javaApi.searchAddFailureServerSerialList(req)
        }.map { networkResponse ->
            mapServerSerialList(req,networkResponse)
        }.asApiResultFlow()
    }

    override suspend fun searchAddInstallServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // Differs from searchAddFailureServerSerialList only in the endpoint called. Paging and
        // ext merging are the same.
        return FlowHelper.asOriginFlow {
            javaApi.searchAddInstallServerSerialList(req)
        }.map { networkResponse ->
            mapServerSerialList(req, networkResponse)
        }.asApiResultFlow()
    }

    override suspend fun searchFailureServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // Same pipeline for the failure search endpoint, passing the same req to both the call and
        // the mapper.
        return FlowHelper.asOriginFlow {
            javaApi.searchFailureServerSerialList(req)
        }.map { networkResponse ->
            mapServerSerialList(req, networkResponse)
        }.asApiResultFlow()
    }

    override suspend fun searchInstallServerSerialList(req: JaSearchServerSeriesReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // Same pipeline for the install search endpoint, with errors thrown by mapServerSerialList
        // reaching asApiResultFlow.
        return FlowHelper.asOriginFlow {
            javaApi.searchInstallServerSerialList(req)
        }.map { networkResponse ->
            mapServerSerialList(req, networkResponse)
        }.asApiResultFlow()
    }

}
