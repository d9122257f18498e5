package com.welvodor.inohome.base.bridge.data.remote.response.java

//资源分类列表 data - list
data class JaServerCartSecClassifyRes(
    val typeId: String? = null,
    val typeName: String? = null,
    val list: List<JaServerCartSeriesRes>? = null,
)
