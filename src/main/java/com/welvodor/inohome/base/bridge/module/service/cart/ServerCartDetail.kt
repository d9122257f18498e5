package com.welvodor.inohome.base.bridge.module.service.cart

import com.welvodor.inohome.base.bridge.module.service.ServerSerial

/**
 * @description:详细信息
 */
data class ServerCartDetail(
    // 订单细项
    val serialList: List<ServerSerial>,
    // 购物车汇总信息
    val cartSyncInfo: CartSyncInfo
)
