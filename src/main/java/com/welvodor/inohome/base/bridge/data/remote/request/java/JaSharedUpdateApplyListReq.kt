/*
 * Paged request for one warehouse, where warehouseId stays private and the paging fields satisfy
 * IPageReq.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaSharedUpdateApplyListReq(
    private val warehouseId: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
