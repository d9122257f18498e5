package com.welvodor.inohome.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

/**
 * 获取 库 下的产品列表
 */
data class JaSearchSharedProductListReq(
    val warehouseId: String,
    val secondId: String? = null,
    @SerializedName("goodName")
    val keyword: String? = null,
    override val type: String = "",
    override val cartType: Int = -1,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq, IServerTypeReq, ICartTypeReq
