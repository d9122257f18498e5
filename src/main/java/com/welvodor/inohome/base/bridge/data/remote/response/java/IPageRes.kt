package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A page of a paged reply; JaPageInfoMapper turns it into a PageInfo. Without hasNextPage the page
 * count decides whether more pages follow.
 */
interface IPageRes<T> {
    val pageNum: Int
    val pageSize: Int
    val totalPageNum: Int
    val isFirstPage: Boolean?
    val hasNextPage: Boolean?
    val list: List<T>?
}
