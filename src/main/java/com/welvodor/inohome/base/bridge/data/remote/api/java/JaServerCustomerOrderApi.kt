/*
 * Defines the Retrofit POST endpoints for the service cart and order flow: reading a cart, listing
 * high-risk goods, adding, updating and deleting cart items, reading, creating and updating a
 * pre-order, and creating the final order. The nested Proxy wraps one interface instance and turns
 * an Int cartType into the string type field that most requests carry, so one number picks the
 * same cart across calls. Proxy keeps no state besides api, and each method is a separate suspend
 * request.
 */
package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCreateServerPreOrderReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaHighRiskListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaServerCartDeleteReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaServerCartDetailReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaServerCartUpdateItemReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaServerCartUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaServerPreOrderReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaHighRiskRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartDetailRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartUpdateRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerPreOrderDetailRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * createServerPreOrder returns a bare String, while addOrUpdateToCart and deleteFromCart share the
 * JaServerCartUpdateRes result type.
 */
interface JaServerCustomerOrderApi {

    //根据购物车cartType，获取对应的购物车
    @POST("api/server/v1/goods/detail")
    suspend fun getServerCartDetail(
        @Body req: JaServerCartDetailReq
    ): NetworkResponse<JaServerCartDetailRes>

    //获取高风险列表
    @POST("api/server/v1/good/list")
    suspend fun getHighRiskList(
        @Body req: JaHighRiskListReq
    ): NetworkResponse<List<JaHighRiskRes>>

    //新增或更新多条商品信息到购物车中
    @POST("api/server/v1/goods/saveOrUpdate")
    suspend fun addOrUpdateToCart(
        @Body req: JaServerCartUpdateReq
    ): NetworkResponse<JaServerCartUpdateRes>

    //获取预下单信息
    @POST("api/server/v1/goods/orderDetail")
    suspend fun getServerPreOrderDetail(
        @Body req: JaServerPreOrderReq
    ): NetworkResponse<JaServerPreOrderDetailRes>

    //创建预下单
    @POST("api/server/v1/goods/orderSave")
    suspend fun createServerPreOrder(
        @Body req: JaCreateServerPreOrderReq
    ): NetworkResponse<String>

    //创建真正的订单
    @POST("api/server/v1/order/create")
    suspend fun createServerOrder(
        @Body req: JaCreateServerOrderReq
    ): NetworkResponse<JaCreateServerOrderRes>

    //删除购物车内的数据
    @POST("api/server/v1/goods/delete")
    suspend fun deleteFromCart(
        @Body req: JaServerCartDeleteReq
    ): NetworkResponse<JaServerCartUpdateRes>

    //更新购物车预下单数据
    @POST("api/server/v1/goods/orderUpdate")
    suspend fun updateServerPreOrderDetail(
        @Body req: JaUpdateServerPreOrderReq
    ): NetworkResponse<JaServerPreOrderDetailRes>


    /**
     * Methods taking cartType send it as its decimal string via toString, so 3 becomes "3";
     * methods that take a whole request forward it unchanged.
     */
    class Proxy(val api: JaServerCustomerOrderApi) {
        //处理查看购物车详情
        suspend fun getServerCartDetail(cartType: Int): NetworkResponse<JaServerCartDetailRes> {
            // There is no range check, so any Int, including a negative one such as -1, is sent as
            // its string form.
            return api.getServerCartDetail(JaServerCartDetailReq(cartType.toString()))
        }

        //获取高风险列表
        suspend fun getHighRiskList(req: JaHighRiskListReq)
                : NetworkResponse<List<JaHighRiskRes>> {
            // Forwarded as given, with no cart type imposed, unlike createServerOrder, which
            // overrides type.
            return api.getHighRiskList(req)
        }

        //处理添加入购物车
        suspend fun addOrUpdateToCart(
            cartType: Int,
            isCover: Boolean,
            list: List<JaServerCartUpdateItemReq>
        ): NetworkResponse<JaServerCartUpdateRes> {
            // isCover maps to 1 when true and 0 when false. The goods list is sent as
            // passed, empty lists included.
            return api.addOrUpdateToCart(
                JaServerCartUpdateReq(
                    type = cartType.toString(),
                    isCover = if (isCover) 1 else 0,
                    goodsList = list
                )
            )
        }

        //处理添加从预下单到订单
        suspend fun createServerOrder(cartType: Int, req: JaCreateServerOrderReq)
                : NetworkResponse<JaCreateServerOrderRes> {
            // The cartType argument replaces any type already set in req, and all other fields
            // of req are kept.
            return api.createServerOrder(req.copy(type = cartType.toString()))
        }

        //获取预下单订单
        suspend fun getServerPreOrderDetail(id: String):
                NetworkResponse<JaServerPreOrderDetailRes> {
            // The id is wrapped as given with no validation.
            return api.getServerPreOrderDetail(JaServerPreOrderReq(id))
        }

        //创建预下单
        suspend fun createServerPreOrder(cartType: Int): NetworkResponse<String> {
            // Only the cart type string is sent, and the result is a bare String rather than a
            // detail object like the one getServerPreOrderDetail returns.
            return api.createServerPreOrder(JaCreateServerPreOrderReq(cartType.toString()))
        }

        //删除购物车内的数据
        suspend fun deleteFromCart(cartType: Int, list: List<String>)
                : NetworkResponse<JaServerCartUpdateRes> {
            // The id list is sent as passed, so empty lists and duplicate ids reach the request
            // unchanged.
            return api.deleteFromCart(JaServerCartDeleteReq(cartType.toString(), list))
        }

        //更新购物车预下单数据
        suspend fun updateServerPreOrderDetail(req: JaUpdateServerPreOrderReq)
                : NetworkResponse<JaServerPreOrderDetailRes> {
            // Forwarded unchanged, with no cartType override, so only the fields already in req
            // decide what is updated.
            return api.updateServerPreOrderDetail(req)
        }
    }

}
