/*
 * Generic paged response that pairs CommonPageInfoRes with a nullable list of T.
 */
package com.welvodor.inohome.base.bridge.common.net.response

data class PageDataResponse<T : Any?>(
    var pageInfo: CommonPageInfoRes? = null,
    var result: List<T>? = null
)
