/*
 * Declares the Retrofit POST endpoints for the service home screen, covering area lists, page
 * configuration, city switching, order messages and engineer home data, and each returns a
 * NetworkResponse from a suspend call. The nested Proxy wraps one instance of the interface and
 * builds each request body from plain arguments, so callers never construct the request types for
 * most calls. Proxy keeps no state besides the api reference, and the code needs no particular
 * order of calls.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaAreaListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaEngineerOrderRequest
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageIdReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSwitchAreaReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.module.serve.AreaData
import com.welvodor.inohome.base.bridge.module.serve.ConfigIndexData
import com.welvodor.inohome.base.bridge.module.serve.EngineerHomeInfoData
import com.welvodor.inohome.base.bridge.module.serve.EngineerOrderData
import com.welvodor.inohome.base.bridge.module.serve.HomeAreaData
import com.welvodor.inohome.base.bridge.module.serve.OrderMessageData
import com.welvodor.inohome.base.bridge.module.serve.SwitchAreaData
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface JaServeHomeApi {

    /**
     * 获取地区信息列表
     *
     */
    @POST("api/server/v1/area/list")
    suspend fun getAreaList(@Body req: JaAreaListReq): NetworkResponse<List<AreaData>>

    /**
     * 获取首页推荐城市列表
     *
     */
    @POST("api/server/v1/area/homeList")
    suspend fun getAreaHomeList(): NetworkResponse<HomeAreaData>

    /**
     * 获取页面配置
     *
     */
    @POST("api/server/v1/config/index")
    suspend fun getConfigIndex(@Body req: JaPageIdReq): NetworkResponse<List<ConfigIndexData>>

    /**
     * 切换城市后配置变化
     *
     */
    @POST("api/server/v1/config/switchArea")
    suspend fun switchArea(@Body req: JaSwitchAreaReq): NetworkResponse<SwitchAreaData>

    /**
     * 获取订单信息
     *
     */
    @POST("api/server/v1/order/message")
    suspend fun getOrderMessage(@Body req: Any): NetworkResponse<List<OrderMessageData>>

    /**
     * 获取工程师首页信息
     *
     */
    @POST("api/server/v1/engineerOrder/homeInfo")
    suspend fun getEngineerHomeInfo(): NetworkResponse<EngineerHomeInfoData>

    /**
     * 获取工程师订单列表
     *
     */
    @POST("api/server/v1/engineerOrder/list")
    suspend fun getEngineerOrderList(@Body req: JaEngineerOrderRequest): NetworkResponse<JaPageRes<EngineerOrderData>>

    /**
     * Each method delegates one to one to the method of the same name on api, adding only request
     * construction.
     */
    class Proxy(val api: JaServeHomeApi) {
        suspend fun getAreaList(
            areaName: String?,
            parentAreaCode: String?
        ): NetworkResponse<List<AreaData>> {
            // Nulls are replaced with empty strings before sending, so getAreaList(null, "44")
            // sends ("", "44").
            return api.getAreaList(JaAreaListReq(areaName ?: "", parentAreaCode ?: ""))
        }

        suspend fun getAreaHomeList(): NetworkResponse<HomeAreaData> {
            return api.getAreaHomeList()
        }

        // pageId defaults to 1, but cityCode follows it with no default, so callers must pass
        // cityCode by name to skip pageId, as in getConfigIndex(cityCode = code).
        suspend fun getConfigIndex(pageId: Int = 1, cityCode: String?)
                : NetworkResponse<List<ConfigIndexData>> {
            // Unlike getAreaList, a null cityCode is passed into the request unchanged.
            return api.getConfigIndex(JaPageIdReq(pageId, cityCode))
        }

        suspend fun switchArea(areaId: String?, areaName: String?): NetworkResponse<SwitchAreaData> {
            // Both nullable values go into the request as given, nulls included.
            return api.switchArea(JaSwitchAreaReq(areaId, areaName))
        }

        suspend fun getOrderMessage(): NetworkResponse<List<OrderMessageData>> {
            // The endpoint's @Body is typed Any, so a fresh Any instance fills it and callers
            // supply nothing.
            return api.getOrderMessage(Any())
        }

        suspend fun getEngineerHomeInfo(): NetworkResponse<EngineerHomeInfoData> {
            return api.getEngineerHomeInfo()
        }

        suspend fun getEngineerOrderList(req: JaEngineerOrderRequest): NetworkResponse<JaPageRes<EngineerOrderData>> {
            // The caller's request is forwarded unchanged, paging fields included.
            return api.getEngineerOrderList(req)
        }
    }
}
