/*
 * Paged request for a user filtered by firstClass, declaring pageNum and pageSize directly rather
 * than through IPageReq.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaPkListReq(
    val userId: String,
    val firstClass: String,
    val pageNum: Int,
    val pageSize: Int
)
