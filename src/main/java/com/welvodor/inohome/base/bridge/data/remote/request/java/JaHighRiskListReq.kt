/*
 * Paged data class whose type defaults to "3" when omitted, overriding IPageReq's pageNum and
 * pageSize.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaHighRiskListReq(
    val type: String = "3",
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
