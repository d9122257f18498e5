/*
 * One page of items of type T decoded by Gson, implementing the IPageRes paging contract.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * totalPageNum is read from the JSON key "pages".
 */
data class JaSeriesProductRes<T>(
    override val pageNum: Int = 0,
    override val pageSize: Int = 0,
    @SerializedName("pages")
    override val totalPageNum: Int = 0,
    override val isFirstPage: Boolean? = null,
    override val hasNextPage: Boolean? = null,
    override val list: List<T>? = null,
    val total: Int = 0
) : IPageRes<T>
