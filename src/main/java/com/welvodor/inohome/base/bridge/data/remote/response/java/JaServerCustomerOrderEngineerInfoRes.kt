package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * 工程师信息
 */
data class JaServerCustomerOrderEngineerInfoRes(
    val userId: String? = null,
    val avatar: String? = null,
    val userName: String? = null,
    val jobNumber: String? = null,
    val mobile: String? = null,
    val intro: String? = null,
    val labelList: List<String>? = null,
)
