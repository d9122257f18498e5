/*
 * Holds one order's number, its times and total price as plain strings, a mutable list of further
 * tracked times, and a report id with two report URLs.
 */
package com.welvodor.inohome.base.bridge.module.service.order

data class ServerOrderInfo(
    val orderNumber: String,
    val createTime: String,
    val dispatchTime: String,
    val takeTime: String,
    val totalPrice: String,
    val extraTimes: MutableList<OrderTrackTime>,
    val reportId: String,
    val reportDownloadUrl: String,
    val reportUrl: String
)
