/*
 * Carries one page of results of type T with counts, row bounds and page flags; list stays null,
 * not empty, when unset.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

data class JaSearchResultRes<T>(
    var total: Int = 0,
    var pages: Int = 0,
    var startRow: Int = 0,
    var hasNextPage: Boolean? = null,
    var isLastPage: Boolean? = null,
    var pageSize: Int = 0,
    var endRow: Int = 0,
    var isFirstPage: Boolean? = null,
    var list: List<T>? = null
)
