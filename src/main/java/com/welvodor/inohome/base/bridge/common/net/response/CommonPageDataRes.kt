/*
 * Pairs one page of common data items with their paging info; both fields may be null.
 */
package com.welvodor.inohome.base.bridge.common.net.response

data class CommonPageDataRes(
    var pageInfo: CommonPageInfoRes? = null,
    var result: List<CommonDataRes>? = null
)
