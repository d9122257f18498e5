/*
 * Holds a service task id and the goods data for changing a service-mode pre-order. Every field of
 * the nested goods payload defaults to null, so a caller can leave any of them out, and goods
 * entries reuse the response type JaServerOrderGoodsRes.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerOrderGoodsRes

/**
 * 服务模式修改预下单入参
 *
 */
data class JaUpdateServerPreOrderReq(
    val id: String, // 服务任务id
    val order: JaServerPreOrderGoodsReq, // 预下单要用的商品数据
) {

    /**
     * 服务模式预下单商品数据入参
     *
     */
    data class JaServerPreOrderGoodsReq(
        val addressId: String? = null,
        val debugServer: JaTimeReq? = null,
        val faultServer: JaTimeReq? = null,
        val orderGoodsList: List<JaServerOrderGoodsRes>? = null, // 商品列表
        val expectServerIds: List<String>? = null, // 服务包

        val highRiskServerIds: List<String>? = null, // 高风险服务

        val remark: String? = null, // 备注

    )

    /**
     * Pairs a task id with its selected count, and is the type of both debugServer and
     * faultServer.
     */
    data class JaTimeReq(
        val id: String, // 任务 id
        val num: Int, // 选中的数量
    )

}
