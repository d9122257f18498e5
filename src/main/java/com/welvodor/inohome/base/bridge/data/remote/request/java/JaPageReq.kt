/*
 * Holds a page number and size for paged calls; NoPage asks for page 1 with 10000 rows in a single
 * request.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaPageReq(
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq {
    companion object {
        val NoPage = JaPageReq(pageNum = 1, pageSize = 10000)
    }
}
