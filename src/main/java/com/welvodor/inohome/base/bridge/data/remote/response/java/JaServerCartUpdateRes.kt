package com.welvodor.inohome.base.bridge.data.remote.response.java

//更新购物车 data
data class JaServerCartUpdateRes(
    val totalActualPrice: String? = null,
    val goodsTotal: Int? = null,
    val cateMap: Map<String, Int>? = null,
    val resourceIdMap: Map<String, Int>? = null,
    val goodsList: List<JaServerCartItemRes>? = null,
)
{
    //更新购物车 data - goodsList
    data class JaServerCartItemRes(
        val resourceId: String? = null,
        val num: Int? = null,
        val actualPrice: String? = null,
    )
}
