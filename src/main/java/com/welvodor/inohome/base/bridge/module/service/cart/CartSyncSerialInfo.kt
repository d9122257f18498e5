package com.welvodor.inohome.base.bridge.module.service.cart

/**
 * @description:构建购物车序列号请求参数
 */
data class CartSyncSerialInfo(
    /**
     * 数量
     */
    val amount: Int,
    // 服务价格
    val unitPrice: String
)
