package com.welvodor.inohome.base.bridge.module.service.order

/**
 * 订单详情
 */
// 客户订单详情
data class CustomerOrderDetail(
    val orderNumber: String,
    val flowNumber: String,
    val customStatus: Int,
    val partStatus: Int,
    val sharePartStatus: Int,
    val statusName: String,
    val statusDes: String,
    val isReachShow: Boolean,
    val payType: Int,
    val type: Int,
    val statusList: List<CustomerOrderStatus>,
    val serverInfo: CustomerServerInfo,
    val orderInfo: CustomerOrderInfo,
    val engineerInfo: EngineerInfo,
    val supplementList: List<SupplementServer>? = null
)
