/*
 * Holds one customer order's detail as a set of numeric status codes, plus nested status steps and
 * service, order, engineer and supplement records.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * Every property is nullable with a default: numeric codes start at 0, while texts and nested
 * records start at null, so callers must null-check each one.
 */
data class JaCustomerOrderDetailRes(
    val orderNumber: String? = null,
    val flowNumber: String? = null,
    val customStatus: Int? = 0,
    val partStatus: Int? = 0,
    val sharePartStatus: Int? = 0,
    val statusName: String? = null,
    val message: String? = null,
    val isReachSceneMessage:    Int?=0,
    val payType:    Int?=0,
    val type:   Int?=0,
    val statusList: List<JaCustomerOrderStatusRes>? = null,
    val serverInfo: JaCustomerServerInfoRes? = null,
    val orderInfo: JaCustomerOrderInfoRes? = null,
    val engineerInfo: JaEngineerInfoRes? = null,
    val replenishInfoList: List<JaSupplementServerRes>? = null
)
