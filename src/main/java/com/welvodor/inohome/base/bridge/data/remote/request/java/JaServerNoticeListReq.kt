/*
 * Paged request for a notice list, where isOnline is 0 when the caller omits it.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaServerNoticeListReq(
    val isOnline: Int = 0,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
