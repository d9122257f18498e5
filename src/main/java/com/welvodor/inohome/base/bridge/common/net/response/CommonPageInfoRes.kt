/*
 * Paging metadata in which page, size and total are all nullable strings.
 */
package com.welvodor.inohome.base.bridge.common.net.response

data class CommonPageInfoRes(
    var page: String? = null,
    var pageSize: String? = null,
    var total: String? = null,
)
