package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * One page of the packs of a warehouse.
 */
data class JaPackPageRes(
    override val pageNum: Int = 0,
    override val pageSize: Int = 0,
    @SerializedName("totalPage")
    override val totalPageNum: Int = 0,
    override val isFirstPage: Boolean? = null,
    override val hasNextPage: Boolean? = null,
    override val list: List<JaPackRes>? = null,
    /** The warehouse the packs belong to; a shared warehouse's reply carries it. */
    val favInfo: JaWarehouseRes? = null
) : IPageRes<JaPackRes>
