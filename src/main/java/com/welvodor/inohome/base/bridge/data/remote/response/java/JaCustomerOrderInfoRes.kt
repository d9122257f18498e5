/*
 * Carries an order's creation time, prices, flow entries and report links, all nullable and
 * defaulting to null.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * Prices are kept as strings, so any arithmetic needs parsing first.
 */
data class JaCustomerOrderInfoRes(
    val createTime: String? = null,
    val orderNumber: String? = null,
    val totalActualPrice: String? = null,
    val productTotalPrice: String? = null,
    val orderFlowList: List<JaOrderFlowRes>? = null,
    val reportId: String? = null,
    val reportUrl: String? = null,
    val reportDownloadUrl: String? = null//下载url
)
