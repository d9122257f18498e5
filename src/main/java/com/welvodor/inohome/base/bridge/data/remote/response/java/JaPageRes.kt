/*
 * Wraps one page of a paged list response so callers can read it through IPageRes.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Fields missing from the JSON keep their defaults: zero for the counts, null for the flags and
 * the list; totalPageNum reads the "totalPage" key.
 */
data class JaPageRes<T>(
    override val pageNum: Int = 0,
    override val pageSize: Int = 0,
    @SerializedName("totalPage")
    override val totalPageNum: Int = 0,
    override val isFirstPage: Boolean? = null,
    override val hasNextPage: Boolean? = null,
    override val list: List<T>? = null
) : IPageRes<T>
