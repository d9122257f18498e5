package com.welvodor.inohome.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

/**
 * 获取云服务下的系列
 */
data class JaSearchServerSeriesReq(
    @SerializedName("catId")
    val secClassifyId: String? = null,
    @SerializedName("goodName")
    val keyword: String? = null,
    override val type: String = "",
    override val cartType: Int = -1,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq, IServerTypeReq, ICartTypeReq
