package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * 服务器购物车详情数据
 */
data class JaServerCartDetailRes(
        val type: String? = null,
        val goodsList: List<JaServerCartSecClassifyRes>? = null,
        val totalActualPrice: String? = null,
        val goodsTotal: Int?=null,
        val cateMap: Map<String, Int>? = null,
        val resourceIdMap: Map<String, Int>? = null
)
