/*
 * Wraps each remote server-cart and server-order call in a cold Flow. When collected, it checks
 * connectivity, calls the matching JaServerCustomerOrderApi.Proxy method, turns an unsuccessful
 * response into a thrown exception, and emits the payload or a fallback value when the payload is
 * null. Most methods then convert the payload with one of the injected mappers; createServerOrder
 * and createServerPreOrder skip that step. Every method wraps the value in ApiResult.Success and
 * ends with catchNetworkError(null), the last operator, so exceptions from any earlier stage flow
 * into it. The connectivity check, request and logging run on Dispatchers.IO through flowOn, while
 * the mapping stages run in the collector's context.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.local.AppDatabase
import com.welvodor.inohome.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerCustomerOrderApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaHighRiskListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaServerCartUpdateItemReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartDetailRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartUpdateRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerPreOrderRes
import com.welvodor.inohome.base.bridge.module.service.cart.ServerCartDetail
import com.welvodor.inohome.base.bridge.module.service.cart.ServerCartUpdateResult
import com.welvodor.inohome.base.bridge.module.service.order.HighRiskServer
import com.welvodor.inohome.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import app.res.StringResources

/**
 * Every method is suspend but does no work when called. The request is sent only when the returned
 * Flow is collected, and it is sent again on each further collection.
 */
class JaServerOrderRepositoryImpl(
    val javaApi: JaServerCustomerOrderApi.Proxy,
    val db: AppDatabase,
    val jaServerCartUpdateRemote2ModuleMapper: JaServerCartUpdateRemote2ModuleMapper,
    val jaServerCartDetailRemote2ModuleMapper: JaServerCartDetailRemote2ModuleMapper,
    val jaServerPreOrderRemote2ModuleMapper: JaServerPreOrderRemote2ModuleMapper,
    val jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper
) : JaServerOrderRepository {
    /**
     * Sends the cart items with cartType and isCover and emits the mapped ServerCartUpdateResult.
     * The mapper receives cartType along with the raw response.
     */
    override suspend fun addOrUpdateToCart(cartType: Int, isCover: Boolean, list: List<JaServerCartUpdateItemReq>): Flow<ApiResult<ServerCartUpdateResult>> {
        return flow {
            //网络判断
            if(!NetworkUtils.isNetworkAvailable()){
                // Because this is thrown inside the flow builder, it surfaces only at collection
                // time. It passes through flowOn and the map stages unchanged and reaches
                // catchNetworkError, and no request is made while offline.
                throw NoNetException()
            }

            // This runs on Dispatchers.IO because of the flowOn below. Any exception thrown by
            // this call skips the success check and goes straight down the chain to
            // catchNetworkError.
            val res = javaApi.addOrUpdateToCart(cartType, isCover, list)
            // extData is logged for every response, successful or not, before the success check.
            LogUtils.log(logTag = LogTag.HTTP.FLOW, "extData : ${res.extData}")
            //业务判断
            if(!res.isSuccess){
                // The whole response is serialized once. The JSON is used both for the log line
                // and as the detail carried by the fallback exception.
                val errorMsgJson = JsonUtils.toJson(res)
                LogUtils.log(logTag = LogTag.HTTP.FLOW, "http fail response : $errorMsgJson")
                // A throwable already carried by the response is rethrown as is. Only when it is
                // null is a default ApiErrorException built from the code, errMsg (or the
                // base_toast_no_internet string resource if errMsg is null) and the serialized
                // response.
                throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    errorMsgJson
                )
            }

            //发送业务需要展示的结果
            emit(res.data ?: run {
                // A successful response with null data is replaced by an instance built through
                // the class's no-argument constructor. Setting isAccessible lets a non-public
                // constructor be used too, so the mapper always receives a non-null object.
                try {
                    JaServerCartUpdateRes::class.java.getDeclaredConstructor().apply {  isAccessible = true }.newInstance()
                } catch (e: Exception) {
                    // If no such constructor exists or instantiation fails, the cause is logged
                    // and a plain Exception with a fixed message is thrown. That ends the flow
                    // like any other error.
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
            })
        }
            .flowOn(Dispatchers.IO)
            .map {
                // This runs after flowOn, so it executes in the collector's coroutine context, not
                // on Dispatchers.IO.
                jaServerCartUpdateRemote2ModuleMapper.map(cartType, it)
            }
            .map {
                // Wrapping happens after mapping, so an exception from the mapper never produces a
                // Success and goes on to catchNetworkError instead.
                ApiResult.Success(it)
            }
            .catchNetworkError(null)
    }

    /**
     * Uses the same pipeline as addOrUpdateToCart but has no mapper. The raw
     * JaCreateServerOrderRes is wrapped directly, or a reflectively built instance is wrapped when
     * data is null.
     */
    override suspend fun createServerOrder(cartType: Int, req: JaCreateServerOrderReq): Flow<ApiResult<JaCreateServerOrderRes>> {
        return flow {
            //网络判断
            if(!NetworkUtils.isNetworkAvailable()){
                throw NoNetException()
            }

            val res = javaApi.createServerOrder(cartType, req)
            LogUtils.log(logTag = LogTag.HTTP.FLOW, "extData : ${res.extData}")
            //业务判断
            if(!res.isSuccess){
                val errorMsgJson = JsonUtils.toJson(res)
                LogUtils.log(logTag = LogTag.HTTP.FLOW, "http fail response : $errorMsgJson")
                throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    errorMsgJson
                )
            }

            //发送业务需要展示的结果
            emit(res.data ?: run {
                try {
                    JaCreateServerOrderRes::class.java.getDeclaredConstructor().apply {  isAccessible = true }.newInstance()
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
            })
        }
            .flowOn(Dispatchers.IO)
            .map {
                ApiResult.Success(it)
            }
            .catchNetworkError(null)
    }

    /**
     * Emits the string returned for cartType unchanged. When data is null an empty string is
     * emitted, so a Success result can carry no content.
     */
    override suspend fun createServerPreOrder(cartType: Int): Flow<ApiResult<String>> {
        return flow {
            //网络判断
            if(!NetworkUtils.isNetworkAvailable()){
                throw NoNetException()
            }

            val res = javaApi.createServerPreOrder(cartType)
            LogUtils.log(logTag = LogTag.HTTP.FLOW, "extData : ${res.extData}")
            //业务判断
            if(!res.isSuccess){
                val errorMsgJson = JsonUtils.toJson(res)
                LogUtils.log(logTag = LogTag.HTTP.FLOW, "http fail response : $errorMsgJson")
                throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    errorMsgJson
                )
            }

            //发送业务需要展示的结果
            emit(res.data ?: run {
                try {
                    ""
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
            })
        }
            .flowOn(Dispatchers.IO)
            .map {
                ApiResult.Success(it)
            }
            .catchNetworkError(null)
    }

    /**
     * Sends the list of strings for cartType and uses the same mapper and null fallback as
     * addOrUpdateToCart, so both methods produce a ServerCartUpdateResult built the same way.
     */
    override suspend fun deleteFromCart(cartType: Int, list: List<String>): Flow<ApiResult<ServerCartUpdateResult>> {
        return flow {
            //网络判断
            if(!NetworkUtils.isNetworkAvailable()){
                throw NoNetException()
            }

            val res = javaApi.deleteFromCart(cartType, list)
            LogUtils.log(logTag = LogTag.HTTP.FLOW, "extData : ${res.extData}")
            //业务判断
            if(!res.isSuccess){
                val errorMsgJson = JsonUtils.toJson(res)
                LogUtils.log(logTag = LogTag.HTTP.FLOW, "http fail response : $errorMsgJson")
                throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    errorMsgJson
                )
            }

            //发送业务需要展示的结果
            emit(res.data ?: run {
                try {
                    JaServerCartUpdateRes::class.java.getDeclaredConstructor().apply {  isAccessible = true }.newInstance()
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
            })
        }
            .flowOn(Dispatchers.IO)
            .map {
                jaServerCartUpdateRemote2ModuleMapper.map(cartType, it)
            }
            .map {
                ApiResult.Success(it)
            }
            .catchNetworkError(null)
    }

    /**
     * Fetches the list for req and maps it element by element. A null list becomes an empty list,
     * so the result is Success with no items rather than an error.
     */
    override suspend fun getHighRiskServerList(req: JaHighRiskListReq): Flow<ApiResult<List<HighRiskServer>>> {
        return flow {
            //网络判断
            if(!NetworkUtils.isNetworkAvailable()){
                throw NoNetException()
            }

            val res = javaApi.getHighRiskList(req)
            LogUtils.log(logTag = LogTag.HTTP.FLOW, "extData : ${res.extData}")
            //业务判断
            if(!res.isSuccess){
                val errorMsgJson = JsonUtils.toJson(res)
                LogUtils.log(logTag = LogTag.HTTP.FLOW, "http fail response : $errorMsgJson")
                throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    errorMsgJson
                )
            }

            //发送业务需要展示的结果
            emit(res.data ?: run {
                try {
                    emptyList()
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
            })
        }
            .flowOn(Dispatchers.IO)
            .map {
                // List.map keeps order and size. For example, three remote entries become three
                // HighRiskServer values in the same positions, and an empty list stays empty.
                it.map(jaHighRiskServerRemote2ModuleMapper::map)
            }
            .map {
                ApiResult.Success(it)
            }
            .catchNetworkError(null)
    }

    /**
     * Loads the cart detail for cartType. A null payload becomes a reflectively created
     * JaServerCartDetailRes, which the mapper converts together with cartType.
     */
    override suspend fun getServerCartDetail(cartType: Int): Flow<ApiResult<ServerCartDetail>> {
        return flow {
            //网络判断
            if(!NetworkUtils.isNetworkAvailable()){
                throw NoNetException()
            }

            val res = javaApi.getServerCartDetail(cartType)
            LogUtils.log(logTag = LogTag.HTTP.FLOW, "extData : ${res.extData}")
            //业务判断
            if(!res.isSuccess){
                val errorMsgJson = JsonUtils.toJson(res)
                LogUtils.log(logTag = LogTag.HTTP.FLOW, "http fail response : $errorMsgJson")
                throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    errorMsgJson
                )
            }

            //发送业务需要展示的结果
            emit(res.data ?: run {
                try {
                    JaServerCartDetailRes::class.java.getDeclaredConstructor().apply {  isAccessible = true }.newInstance()
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
            })
        }
            .flowOn(Dispatchers.IO)
            .map {
                jaServerCartDetailRemote2ModuleMapper.map(cartType, it)
            }
            .map {
                ApiResult.Success(it)
            }
            .catchNetworkError(null)
    }

    /**
     * Fetches one entry by id. Unlike the cart methods, this mapper takes only the response and no
     * cartType.
     */
    override suspend fun getServerPreOrderDetail(id: String): Flow<ApiResult<ServerPreOrder>> {
        return flow {
            //网络判断
            if(!NetworkUtils.isNetworkAvailable()){
                throw NoNetException()
            }

            val res = javaApi.getServerPreOrderDetail(id)
            LogUtils.log(logTag = LogTag.HTTP.FLOW, "extData : ${res.extData}")
            //业务判断
            if(!res.isSuccess){
                val errorMsgJson = JsonUtils.toJson(res)
                LogUtils.log(logTag = LogTag.HTTP.FLOW, "http fail response : $errorMsgJson")
                throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    errorMsgJson
                )
            }

            //发送业务需要展示的结果
            emit(res.data ?: run {
                try {
                    JaServerPreOrderRes::class.java.getDeclaredConstructor().apply {  isAccessible = true }.newInstance()
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
            })
        }
            .flowOn(Dispatchers.IO)
            .map {
                jaServerPreOrderRemote2ModuleMapper.map(it)
            }
            .map {
                ApiResult.Success(it)
            }
            .catchNetworkError(null)
    }

    /**
     * Sends req and emits the returned JaServerPreOrderRes. It uses the same mapper and null
     * fallback as getServerPreOrderDetail, so both methods build ServerPreOrder the same way.
     */
    override suspend fun updateServerPreOrderDetail(req: JaUpdateServerPreOrderReq): Flow<ApiResult<ServerPreOrder>> {
        return flow {
            //网络判断
            if(!NetworkUtils.isNetworkAvailable()){
                throw NoNetException()
            }

            val res = javaApi.updateServerPreOrderDetail(req)
            LogUtils.log(logTag = LogTag.HTTP.FLOW, "extData : ${res.extData}")
            //业务判断
            if(!res.isSuccess){
                val errorMsgJson = JsonUtils.toJson(res)
                LogUtils.log(logTag = LogTag.HTTP.FLOW, "http fail response : $errorMsgJson")
                throw res.error ?: NetworkResponse.ApiErrorException.newDefault(
                    res.code,
                    res.errMsg ?: ResourceUtils.getString(StringResources.base_toast_no_internet),
                    errorMsgJson
                )
            }

            //发送业务需要展示的结果
            emit(res.data ?: run {
                try {
                    // As in getServerPreOrderDetail, a successful response with null data still
                    // yields a mapped object rather than an error, unless the reflective
                    // construction itself fails.
                    JaServerPreOrderRes::class.java.getDeclaredConstructor().apply {  isAccessible = true }.newInstance()
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    throw Exception("数据解析异常")
                }
            })
        }
            .flowOn(Dispatchers.IO)
            .map {
                jaServerPreOrderRemote2ModuleMapper.map(it)
            }
            .map {
                ApiResult.Success(it)
            }
            .catchNetworkError(null)
    }

}
