package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A supplementary service added to an order; type "2" and customConfirm "1" as the order detail reads
 * them.
 */
data class JaSupplementServerRes(
    val type: String? = null,
    val replenishId: String? = null,
    val customConfirm: String? = null,
    val faultServer: JaFailureTimeRes? = null,
    val debugServer: JaInstallationTimeRes? = null,
    val orderGoodsList: List<JaServerOrderGoodsRes?>? = null,
    val need: JaRequirementRes? = null,
    val highRiskServerList: List<JaHighRiskRes>? = null,
    val highRiskServerStr: String? = null
)
