/*
 * Fetches parts classification data from a remote API and turns each raw response into app models:
 * primary classify lists, paged series lists and paged product lists. Each public suspend method
 * wraps one javaApi call with FlowHelper.asOriginFlow. It converts the NetworkResponse in a map
 * step and then chains asApiResultFlow and catchNetworkError. The three map functions share one
 * pattern. On success they merge counts and totals from the response's extData into each mapped
 * item, and on failure they log the response and throw. Because the throw happens inside the
 * flow's map step, the exception travels down the chain to the asApiResultFlow and
 * catchNetworkError stages.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.local.AppDatabase
import com.welvodor.inohome.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerClassifyApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchSharedProductListReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerClassifyExtRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerSerialExtRes
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.service.ServerPrimaryClassify
import com.welvodor.inohome.base.bridge.module.service.ServerSerial
import com.welvodor.inohome.base.bridge.module.service.order.ServerProduct
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.utils.JsonUtils

import app.res.StringResources

import java.lang.reflect.Constructor

import kotlinx.coroutines.flow.map

/**
 * Holds the API proxy and the remote-to-model mappers passed in at construction; the mappers run
 * once per item inside the map functions below.
 */
class JaPartsClassifyRepositoryImpl(
    val javaApi: JaServerClassifyApi.Proxy,
    val db: AppDatabase,
    val jaServerPriClassifyRemote2ModuleMapper: JaServerPriClassifyRemote2ModuleMapper,
    val jaSearchServerSeriesRemote2ModuleMap: JaSearchServerSeriesRemote2ModuleMap,
    val jaSearchServerProductRemote2ModuleMap: JaSearchServerProductRemote2ModuleMap,
    val jaSharedProductRemote2ModuleMapper: JaSharedProductRemote2ModuleMapper
) : JaPartsClassifyRepository {

    /**
     * Converts a classify response into a list of ServerPrimaryClassify; it returns only on
     * success and throws in every other case.
     */
    fun mapPartsPrimaryClassifyList(res: NetworkResponse<List<JaServerPriClassifyRes>>): List<ServerPrimaryClassify> {
        if (res.isSuccess) {
            // Without data, fall back to an instance built through the no-arg constructor
            val classifyList = res.data ?: (try {
                // Reflection builds an empty ArrayList when a success response carries no data, so
                // the result is an empty list rather than an error. If that fails, the cause is
                // logged and a generic Exception is thrown in its place.
                val declaredConstructor: Constructor<ArrayList<*>> = ArrayList::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logThrowable(e)
                throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
            }) as List<JaServerPriClassifyRes>
            // extData has no fixed type here, so it is serialized to JSON and parsed back as
            // JaServerClassifyExtRes. ext is nullable, and each missing level in the ?. chains
            // below falls back to 0 or an empty string.
            val ext = JsonUtils.fromJson(JsonUtils.toJson(res.extData), JaServerClassifyExtRes::class.java)
            return classifyList.map { remote ->
                jaServerPriClassifyRemote2ModuleMapper.map(remote).let {
                    // classifyTotal is looked up per item by its id in cateMap, while cartTotal and
                    // actualPrice are the same totals on every item. For example, with cateMap
                    // {"a": 2} and goodsTotal 5, item "a" gets 2/5 and item "b" gets 0/5.
                    it.copy(
                        classifyTotal = ext?.goodsDetail?.cateMap?.get(it.id) ?: 0,
                        cartTotal = ext?.goodsDetail?.goodsTotal ?: 0,
                        actualPrice = ext?.goodsDetail?.totalActualPrice ?: ""
                    )
                }
            }
        }
        // On the failure path the whole response is serialized once, logged, and reused as the
        // detail of the built exception.
        val json = JsonUtils.toJson(res)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $json")
        // An error already attached to the response is thrown first. Otherwise an
        // ApiErrorException is built from the code and the server message, or the no-internet
        // string resource when there is no message.
        throw res.error
            ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: ResourceUtils.getString(
                    StringResources.base_toast_no_internet
                ),
                json,
            )
    }

    /**
     * Only selectedAmount is merged for products, taken from serialMap by product id. The count
     * and price totals are not copied here.
     */
    fun mapServerProductList(req: IPageReq, res: NetworkResponse<JaPageRes<JaServerProductRes>>): PageInfo<ServerProduct> {
        if (res.isSuccess) {
            // Without data, fall back to an instance built through the no-arg constructor
            val pageResult = res.data ?: (try {
                // Same empty fallback as the classify mapper, here producing an empty JaPageRes.
                val declaredConstructor: Constructor<JaPageRes<*>> = JaPageRes::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logThrowable(e)
                throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
            }) as JaPageRes<JaServerProductRes>
            // Products are parsed with the same ext type as series, JaServerSerialExtRes, so both
            // read selectedAmount from serialMap.
            val ext = JsonUtils.fromJson(JsonUtils.toJson(res.extData), JaServerSerialExtRes::class.java)
            // convertPageInfo receives both the request and the page result. The lambda turns one
            // remote product into a ServerProduct with its selectedAmount merged in.
            return JaPageInfoMapper.convertPageInfo(req, pageResult, { remote ->
                jaSearchServerProductRemote2ModuleMap.map(remote).let {
                    it.copy(
                        selectedAmount = ext?.serialMap?.get(it.id) ?: 0,
                    )
                }
            })
        }
        // Same failure handling as the classify mapper: log the serialized response, then throw
        // res.error or a default ApiErrorException.
        val json = JsonUtils.toJson(res)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $json")
        throw res.error
            ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: ResourceUtils.getString(
                    StringResources.base_toast_no_internet
                ),
                json,
            )
    }

    /**
     * For series, selectedAmount comes from serialMap by series id. totalAmount and totalPrice are
     * totals from the top level of the ext object, repeated on each series.
     */
    fun mapServerSerialList(req: IPageReq, res: NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>): PageInfo<ServerSerial> {
        if (res.isSuccess) {
            // Without data, fall back to an instance built through the no-arg constructor
            val serialListInfo = res.data ?: (try {
                val declaredConstructor: Constructor<JaPageRes<*>> = JaPageRes::class.java.getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            } catch (e: Exception) {
                LogUtils.logThrowable(e)
                throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
            }) as JaPageRes<JaSearchServerSeriesRes>
            val ext = JsonUtils.fromJson(JsonUtils.toJson(res.extData), JaServerSerialExtRes::class.java)
            return JaPageInfoMapper.convertPageInfo(req, serialListInfo, { remote ->
                jaSearchServerSeriesRemote2ModuleMap.map(remote).let {
                    // For example, with serialMap {"s1": 3}, goodsTotal 7 and totalActualPrice
                    // "12.50", series s1 gets 3/7/"12.50" and series s2 gets 0/7/"12.50".
                    it.copy(
                        selectedAmount = ext?.serialMap?.get(it.id) ?: 0,
                        totalAmount = ext?.goodsTotal ?: 0,
                        totalPrice = ext?.totalActualPrice ?: ""
                    )
                }
            })
        }
        val json = JsonUtils.toJson(res)
        LogUtils.logWithTag(LogTag.HTTP.FLOW, "http fail response : $json")
        throw res.error
            ?: NetworkResponse.ApiErrorException.newDefault(
                res.code,
                res.errMsg ?: ResourceUtils.getString(
                    StringResources.base_toast_no_internet
                ),
                json,
            )
    }

    /**
     * The classify list is scoped to one warehouse. The other two classify getters take no
     * argument but go through the same mapPartsPrimaryClassifyList.
     */
    override suspend fun getSharedAllClassifyList(warehouseId: String) =
        FlowHelper.asOriginFlow {
            javaApi.getSharedAllClassifyList(warehouseId)
        }.map {
            mapPartsPrimaryClassifyList(it)
        }.asApiResultFlow().catchNetworkError(null)

    override suspend fun getAddSharedAllClassifyList() = FlowHelper.asOriginFlow {
        javaApi.getAddSharedAllClassifyList()
    }.map {
        mapPartsPrimaryClassifyList(it)
    }.asApiResultFlow().catchNetworkError(null)

    override suspend fun getEmergencyAllClassifyList() = FlowHelper.asOriginFlow {
        javaApi.getEmergencyAllClassifyList()
    }.map {
        mapPartsPrimaryClassifyList(it)
    }.asApiResultFlow().catchNetworkError(null)

    /**
     * Both series searches share mapServerSerialList and pass req along so the PageInfo is built
     * from the request together with the response.
     */
    override suspend fun searchAddSharedPartsSerialList(req: JaSearchPartsSeriesReq) =
        FlowHelper.asOriginFlow {
            javaApi.searchAddSharedPartsSerialList(req)
        }.map {
            mapServerSerialList(req, it)
        }.asApiResultFlow().catchNetworkError(null)

    override suspend fun searchEmergencyPartsSerialList(req: JaSearchPartsSeriesReq) =
        FlowHelper.asOriginFlow {
            javaApi.searchEmergencyPartsSerialList(req)
        }.map {
            mapServerSerialList(req, it)
        }.asApiResultFlow().catchNetworkError(null)

    /**
     * Products go through mapServerProductList, which adds only selectedAmount and no totals.
     */
    override suspend fun getPartsProductList(req: JaPartsProductReq) = FlowHelper.asOriginFlow {
        javaApi.getPartsProductList(req)
    }.map {
        mapServerProductList(req, it)
    }.asApiResultFlow().catchNetworkError(null)

    override suspend fun searchSharedPartsProductList(req: JaSearchSharedProductListReq) =
        FlowHelper.asOriginFlow {
            javaApi.searchSharedPartsProductList(req)
        }.map {
            // Shared-product search is the one path that skips the map functions in this class.
            // mapListPage takes the request and the raw response directly.
            jaSharedProductRemote2ModuleMapper.mapListPage(req, it)
        }.asApiResultFlow().catchNetworkError(null)
}
