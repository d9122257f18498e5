/*
 * Holds a customer's service details from a response, such as contact, phone, province, address,
 * service type, pay type, ordered goods and high-risk items, with the high-risk items kept both as
 * a list and as a string.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * Every property defaults to null, so callers must null-check each field before use.
 */
data class JaCustomerServerInfoRes(
    val contacts: String? = null,
    val mobile: String? = null,
    val addressProvince: JaProvinceRes? = null,
    val addr: String? = null,
    val expectServer: JaExpectServerRes? = null,
    val type: String? = null,
    val typeName: String? = null,
    val payType: Int? = null,
    val debugServer: JaInstallationTimeRes? = null,
    val faultServer: JaFailureTimeRes? = null,
    val orderGoodsList: List<JaServerOrderGoodsRes>? = null,
    val highRiskServerList: List<JaHighRiskRes>? = null,
    val highRiskServerStr: String? = null,
    val need: JaRequirementRes? = null,
    val remark: String? = null,
)
