/*
 * Holds one server order item; every property is nullable and defaults to null, so any missing
 * value stays null.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The list properties are MutableList, so callers can change their contents even though the
 * properties are val.
 */
data class JaServerOrderItemRes(
    val type: String? = null,
    val typeName: String? = null,
    val payType: String? = null,
    val faultServer: JaFailureTimeRes? = null,
    val debugServer: JaInstallationTimeRes? = null,
    val orderGoodsList: MutableList<JaServerOrderGoodsRes>? = null,
    val highRiskServerList: MutableList<JaHighRiskRes>? = null,
    val highRiskServerStr: String? = null,
    val need: JaRequirementRes? = null,
    val remark:String? = null
)
