package com.welvodor.inohome.base.bridge.event.service

/**
 * 客户订单状态操作事件
 * @param orderNumber 订单编号
 * @param type 订单状态变更类型
 */
data class CustomerOrderStatusEvent(val orderNumber: String? = "", @OrderStatusType val type: Int)
