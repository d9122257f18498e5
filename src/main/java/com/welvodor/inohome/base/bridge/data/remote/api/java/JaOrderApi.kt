/*
 * Declares Retrofit endpoints for orders: creating a share id, paging the order list, fetching an
 * order by its id or by a share id, generating an order list, renaming an order, and exporting an
 * order to Excel. Both detail calls return JaOrderDetailRes, so callers handle their own order and
 * a shared one with the same type. The nested Proxy forwards each call to a held implementation.
 * It only unpacks JaPageReq into query parameters, and every other argument passes through
 * unchanged.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.inohome.base.bridge.common.net.response.GetShareIdRes
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaOrderUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaExcelRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaGenerateOrderRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaOrderDetailRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaOrderListRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.net.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Description：订单相关接口
 *
 */
interface JaOrderApi {

    /**
     * 订单分享
     */
    @POST("api/client/v1/shareInfo/add")
    suspend fun getShareId(@Body req: GetShareIdReq): NetworkResponse<GetShareIdRes>

    /**
     * 订单列表
     */
    @GET("api/client/v1/cart/queryOrderList")
    suspend fun getOrderList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): NetworkResponse<JaPageRes<JaOrderListRes>>

    /**
     * 订单详情
     */
    @GET("api/client/v1/cart/queryOrderListDetail/{orderId}")
    suspend fun getOrderDetail(@Path("orderId") orderId: String): NetworkResponse<JaOrderDetailRes>

    /**
     * The id is placed in the URL path, which Retrofit URL-encodes by default, so an id containing
     * a slash does not add a path segment.
     */
    @GET("api/client/v1/shareInfo/share2app/{sharedId}")
    suspend fun getOrderSharedDetail(@Path(value = "sharedId") sharedId: String): NetworkResponse<JaOrderDetailRes>

    /**
     * Takes no parameters, so nothing passed by the app decides what the server generates.
     */
    @GET("api/client/v1/cart/generateOrderList")
    suspend fun generateOrderList(): NetworkResponse<JaGenerateOrderRes>

    @POST("api/client/v1/cart/updateListname")
    suspend fun modifyOrderName(@Body req: JaOrderUpdateReq): NetworkResponse<String>

    /**
     * 导出清单
     */
    @GET("api/client/v1/cart/easyExcel")
    suspend fun generateExcel(@Query("orderId") orderId: String): NetworkResponse<JaExcelRes>

    class Proxy(val api: JaOrderApi) {
        suspend fun generateOrderList() = api.generateOrderList()
        // pageNum goes first here, matching the interface; JaMedalApi's list takes pageSize first,
        // so positional calls cannot be copied between the two.
        suspend fun getOrderList(req: JaPageReq) = api.getOrderList(req.pageNum, req.pageSize)
        suspend fun getOrderDetail(orderId: String) = api.getOrderDetail(orderId)
        suspend fun getOrderSharedDetail(sharedId: String) = api.getOrderSharedDetail(sharedId)
        suspend fun modifyOrderName(req: JaOrderUpdateReq) = api.modifyOrderName(req)
        suspend fun generateExcel(orderId: String) = api.generateExcel(orderId)
        suspend fun getShareId(req: GetShareIdReq) = api.getShareId(req)
    }
}
