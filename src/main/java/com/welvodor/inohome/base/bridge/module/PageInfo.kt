/*
 * One page of a paged result; list defaults to empty and info is untyped.
 */
package com.welvodor.inohome.base.bridge.module

data class PageInfo<T>(
    val pageNum: Int,
    val pageSize: Int,
    val isFirstPage: Boolean,
    val hasNextPage: Boolean,
    val list: List<T> = emptyList(),
    val info: Any? = null
)
