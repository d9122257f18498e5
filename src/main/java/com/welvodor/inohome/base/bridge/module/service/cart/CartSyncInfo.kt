package com.welvodor.inohome.base.bridge.module.service.cart

/**
 * @description:购物车信息
 */
data class CartSyncInfo(
    // 购物车价格
    val totalPrice: String,
    // 购物车服务数量
    val totalAmount: Int,
    // key:EType value:数量
    val classifyAmountMap: Map<String, Int>,
    // 订单序列号请求数据
    val serialAmountMap: Map<String, CartSyncSerialInfo>
)
