package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * 创建追加服务单-请求
 */
data class JaCreateAddServerOrderReq(
    val orderNumber:String,
    val debugServer:JaUpdateServerPreOrderReq.JaTimeReq? = null,
    val faultServer:JaUpdateServerPreOrderReq.JaTimeReq? = null,
    val orderGoodsList:List<JaOrderItemReq>,
    val need: JaRequirementReq? = null,
    val highRiskServerIds:List<String>? = null
)
