package com.welvodor.inohome.base.bridge.data.remote.response.java

//资源分类列表 data - list
data class JaServerCartSeriesRes(
    val resourceId: String? = null,
    val resourceName: String? = null,
    val catName: String? = null,
    val actualPrice: String? = null,
    val num: Int? = null,
    val image: String? = null,
    val unit: String? = null,
)
