package com.welvodor.inohome.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

/**
 * 查询云服务列表
 */
data class JaSearchServerSerialListReq(
    @SerializedName("catId")
    val secClassifyId: String? = null,
    @SerializedName("goodName")
    val keyword: String? = null,
    override val pageNum: Int,
    override val pageSize: Int,
) : IPageReq
