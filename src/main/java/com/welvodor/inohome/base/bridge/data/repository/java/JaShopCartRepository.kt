package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCartAddReq
import com.welvodor.inohome.base.bridge.module.cart.DialogGoodsGroup
import kotlinx.coroutines.flow.Flow

/**
 * 备件购物车数据仓库
 */
interface JaShopCartRepository {

    /** 加入购物车弹框的系列与型号 */
    suspend fun getGoodsGroup(productId: String, isAdd: Boolean): Flow<ApiResult<DialogGoodsGroup>>

    /** 加入购物车 */
    suspend fun addToCart(req: JaCartAddReq): Flow<ApiResult<String>>
}
