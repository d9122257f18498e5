/*
 * Maps service endpoints for customer orders, review tags, product type introductions, debug saves
 * and contact addresses onto Retrofit suspend methods. Each method is one HTTP request with a
 * NetworkResponse result. Order operations, address changes and debug saves declare Any as their
 * payload type, so no result model is bound for them. The nested Proxy forwards every call to the
 * wrapped api. Only the order detail and order flow calls build their request themselves, both
 * from a bare order number.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaAddressListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaContactAddressDefaultOrDeleteReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCustomerOrderDetailReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCustomerOrderListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCustomerOrderOperateReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaDebugSaveReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaIntroduceDetailReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaOrderModifyAddressReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaContactAddressRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCustomerOrderDetailRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaOrderTimeRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCustomerOrderRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerTagRes
import com.welvodor.inohome.base.bridge.module.service.order.IntroduceComment
import com.welvodor.inohome.base.bridge.module.service.order.IntroduceDetail
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 服务Api
 */
interface JaServeApi {
    /**
     * Returns one page of customer orders, and the paging and filter fields travel inside
     * JaCustomerOrderListReq.
     */
    @POST("api/server/v1/customOrder/list")
    suspend fun getCustomerOrderList(@Body req: JaCustomerOrderListReq): NetworkResponse<JaPageRes<JaServerCustomerOrderRes>>

    @POST("api/server/v1/customOrder/detail")
    suspend fun getCustomerOrderDetail(@Body req: JaCustomerOrderDetailReq): NetworkResponse<JaCustomerOrderDetailRes>

    /**
     * The type value is sent as a query parameter, and Proxy.getReviewTagList passes it through
     * unchanged.
     */
    @GET("api/server/v1/hfwTagConfig/queryTags")
    suspend fun getReviewTagList(@Query("type") type: Int): NetworkResponse<List<JaServerTagRes>>

    /**
     * The response payload is declared as Any rather than a model class, so only the
     * NetworkResponse wrapper has a specific type.
     */
    @POST("api/server/v1/customOrder/operate")
    suspend fun customerOrderOperate(@Body req: JaCustomerOrderOperateReq): NetworkResponse<Any>

    /**
     * The Kotlin parameter is named type, but its value goes out under the query key goodTypeId.
     */
    @GET("api/server/v1/hfwComment/showCommentStatistics")
    suspend fun getIntroduceCommentInfo(@Query("goodTypeId") type: Int): NetworkResponse<IntroduceComment>

    /**
     * Takes the same request type as getCustomerOrderDetail, so one order number drives both the
     * detail and this list of JaOrderTimeRes entries.
     */
    @POST("api/server/v1/customOrder/orderFlow")
    suspend fun orderFlow(@Body req: JaCustomerOrderDetailReq): NetworkResponse<List<JaOrderTimeRes>>

    @POST("api/server/v1/goods/debugSave")
    suspend fun debugSave(@Body req: JaDebugSaveReq): NetworkResponse<Any>

    @POST("api/server/v1/goodType/detail")
    suspend fun getIntroduceDetail(@Body req: JaIntroduceDetailReq): NetworkResponse<IntroduceDetail>

    @POST("api/server/v1/address/list")
    suspend fun getAddressList(@Body req: JaAddressListReq): NetworkResponse<List<JaContactAddressRes>>

    @POST("api/server/v1/address/saveOrUpdate")
    suspend fun saveOrUpdateAddress(@Body req: JaContactAddressUpdateReq): NetworkResponse<Any>

    @POST("api/server/v1/order/addressUpdate")
    suspend fun orderModifyAddress(@Body req: JaOrderModifyAddressReq): NetworkResponse<Any>

    @POST("api/server/v1/address/defaultOrDelete")
    suspend fun defaultOrDeleteAddress(@Body req: JaContactAddressDefaultOrDeleteReq): NetworkResponse<Any>

    /**
     * Holds only the api reference. Apart from the two order-number helpers, each method passes
     * its argument straight through.
     */
    class Proxy(val api: JaServeApi) {
        suspend fun getCustomerOrderList(req: JaCustomerOrderListReq) =
            api.getCustomerOrderList(req)

        // Builds the request from the order number alone. orderFlow builds an identical request,
        // so given the same number both calls target the same order.
        suspend fun getCustomerOrderDetail(orderNumber: String) =
            api.getCustomerOrderDetail(JaCustomerOrderDetailReq(orderNumber))

        suspend fun getReviewTagList(type: Int) = api.getReviewTagList(type)

        suspend fun customerOrderOperate(req: JaCustomerOrderOperateReq) =
            api.customerOrderOperate(req)

        suspend fun getIntroduceCommentInfo(type: Int) =
            api.getIntroduceCommentInfo(type)

        suspend fun orderFlow(orderNumber: String) =
            api.orderFlow(JaCustomerOrderDetailReq(orderNumber))

        suspend fun debugSave(req: JaDebugSaveReq) = api.debugSave(req)

        suspend fun getIntroduceDetail(req: JaIntroduceDetailReq) = api.getIntroduceDetail(req)

        suspend fun getAddressList(req: JaAddressListReq) = api.getAddressList(req)

        suspend fun saveOrUpdateAddress(req: JaContactAddressUpdateReq) =
            api.saveOrUpdateAddress(req)

        suspend fun orderModifyAddress(req: JaOrderModifyAddressReq) =
            api.orderModifyAddress(req)

        suspend fun defaultOrDeleteAddress(req: JaContactAddressDefaultOrDeleteReq) =
            api.defaultOrDeleteAddress(req)
    }
}
