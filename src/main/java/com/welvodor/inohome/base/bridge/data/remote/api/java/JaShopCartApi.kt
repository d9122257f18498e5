/*
 * Retrofit calls for the parts cart dialog and for adding to the cart, with a Proxy that passes
 * each one straight to the API.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCartAddReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCartDialogRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 备件购物车接口定义
 */
interface JaShopCartApi {

    /**
     * 加入购物车弹框：产品所在系列的全部型号及其配件；isAdd 为 false 时数量取购物车里已有的
     */
    @GET("api/client/v1/cart/seriesProducts")
    suspend fun getGoodsGroup(
        @Query("productId") productId: String,
        @Query("isAdd") isAdd: Boolean
    ): NetworkResponse<JaCartDialogRes>

    /**
     * 加入购物车
     */
    @POST("api/client/v1/cart/add")
    suspend fun addToCart(@Body req: JaCartAddReq): NetworkResponse<String>

    /**
     * The Proxy adds no logic: both methods return the NetworkResponse as received and suspend
     * like the calls they wrap, so callers need a coroutine or another suspend function.
     */
    class Proxy(val api: JaShopCartApi) {
        suspend fun getGoodsGroup(productId: String, isAdd: Boolean) = api.getGoodsGroup(productId, isAdd)
        suspend fun addToCart(req: JaCartAddReq) = api.addToCart(req)
    }
}
