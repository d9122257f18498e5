package com.welvodor.inohome.base.bridge.module.service.order

/**
 * 订单追踪时间
 */
data class OrderTrackTime(
    val name: String,
    val time: String
)
