package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * One page of a user's PK list within a PK class.
 */
data class JaMyPkListReq(
    val userId: String,
    val pkClassId: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
