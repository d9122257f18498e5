package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * 创建服务单-请求
 */
data class JaCreateServerOrderReq(
    override val type: String = "",
    val addressId: String,
    val debugServer: JaUpdateServerPreOrderReq.JaTimeReq? = null,
    val faultServer: JaUpdateServerPreOrderReq.JaTimeReq? = null,
    val orderGoodsList: List<JaOrderItemReq>,
    val need: JaRequirementReq? = null,
    val expectServerIds: List<String>? = null,
    val highRiskServerIds: List<String>? = null,
    val remark: String?=null
):IServerTypeReq
