/*
 * Declares the service cart, pre-order, order and high-risk calls, each a suspend function
 * returning a flow of ApiResult. Cart calls are keyed by cartType, while the pre-order reads take
 * a String id instead.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaHighRiskListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaServerCartUpdateItemReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaUpdateServerPreOrderReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCreateServerOrderRes
import com.welvodor.inohome.base.bridge.module.service.cart.ServerCartDetail
import com.welvodor.inohome.base.bridge.module.service.cart.ServerCartUpdateResult
import com.welvodor.inohome.base.bridge.module.service.order.HighRiskServer
import com.welvodor.inohome.base.bridge.module.service.order.ServerPreOrder
import kotlinx.coroutines.flow.Flow

/**
 * 服务订单数据仓库：购物车、预下单、下单、高危服务
 */
interface JaServerOrderRepository {

    /**
     * Adds or updates the given items in the cart of cartType, with isCover passed as given; the
     * result type is shared with deleteFromCart.
     */
    suspend fun addOrUpdateToCart(
        cartType: Int,
        isCover: Boolean,
        list: List<JaServerCartUpdateItemReq>
    ): Flow<ApiResult<ServerCartUpdateResult>>

    /**
     * The result is the remote response type JaCreateServerOrderRes rather than a module type.
     */
    suspend fun createServerOrder(cartType: Int, req: JaCreateServerOrderReq): Flow<ApiResult<JaCreateServerOrderRes>>

    suspend fun createServerPreOrder(cartType: Int): Flow<ApiResult<String>>

    /**
     * The items to remove are given as plain strings, not as request objects.
     */
    suspend fun deleteFromCart(cartType: Int, list: List<String>): Flow<ApiResult<ServerCartUpdateResult>>

    suspend fun getHighRiskServerList(req: JaHighRiskListReq): Flow<ApiResult<List<HighRiskServer>>>

    suspend fun getServerCartDetail(cartType: Int): Flow<ApiResult<ServerCartDetail>>

    /**
     * Reads a pre-order by id; updateServerPreOrderDetail returns the same ServerPreOrder type.
     */
    suspend fun getServerPreOrderDetail(id: String): Flow<ApiResult<ServerPreOrder>>

    suspend fun updateServerPreOrderDetail(req: JaUpdateServerPreOrderReq): Flow<ApiResult<ServerPreOrder>>
}
