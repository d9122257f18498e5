package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

//资源分类列表 ext
data class JaServerClassifyExtRes(
    @SerializedName("catalog2ServiceSum")
    val classifyMap: Map<String, Int>? = null,
    val goodsDetail: JaServerCartDetailRes? = null,
)
