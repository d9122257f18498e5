/*
 * Immutable record of a customer order's number, creation time, prices, extra track times and
 * report links.
 */
package com.welvodor.inohome.base.bridge.module.service.order

/**
 * Prices are kept as strings.
 */
data class CustomerOrderInfo(
    val orderNumber: String,
    val createTime: String,
    val totalPrice: String,
    val productTotalPrice: String,
    val extraTimes: List<OrderTrackTime>,
    val reportId: String,
    val reportDownloadUrl: String,
    val reportUrl: String,
)
