/*
 * Holds an order summary from the server: timestamps and total price as strings, a JaOrderTimeRes
 * list and report links, all nullable and null by default.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

data class JaServerOrderInfoRes(
    val createTime: String? = null,
    val distributeTime: String? = null,
    val acceptTime: String? = null,
    val orderNumber: String? = null,
    val totalActualPrice: String? = null,
    val list: List<JaOrderTimeRes>? = null,
    val reportId: String? = null,
    val reportDownloadUrl: String? = null,
    val reportUrl: String? = null
)
