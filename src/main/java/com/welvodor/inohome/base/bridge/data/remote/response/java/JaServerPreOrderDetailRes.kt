/*
 * Models a server pre-order detail as nested data classes, with all fields nullable and defaulting
 * to null.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

data class JaServerPreOrderDetailRes(
    val id: String? = null,
    val address: JaContactAddressRes? = null,
    val totalActualPrice: String? = null,
    val debugServer: JaInstallationTimeRes? = null,
    val faultServer: JaFailureTimeRes? = null,
    val order: JaServerPreOrderGoodsRes? = null,
    val expectServerList: MutableList<JaArriveTimeRes>? = null,
    val remarkLabelList: MutableList<String>? = null
) {

    /**
     * Declared as a nested data class, so outside code refers to it as
     * JaServerPreOrderDetailRes.JaServerPreOrderGoodsRes; the outer order property holds an
     * instance of it.
     */
    data class JaServerPreOrderGoodsRes(
        val orderGoodsList: MutableList<JaServerOrderGoodsRes>? = null,
        val expectServer: JaArriveTimeRes? = null,
        val highRiskServer: JaSelectedHighRiskServerRes? = null,
        val remark: String? = null
    )


    /**
     * Has its own totalActualPrice, which is separate from the outer class's field of the same
     * name, so the two values can differ.
     */
    data class JaSelectedHighRiskServerRes(
        val highRiskServerList: MutableList<JaHighRiskRes>? = null,
        val totalActualPrice: String? = null
    )


}
