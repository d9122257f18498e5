package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * One page of the fans (or the followed users) of a user.
 */
data class JaFansListReq(
    val userId: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
