package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * One page of the messages of one kind: "1" likes, "2" replies, "3" new fans, "4" mentions, "5" system.
 */
data class JaChildMessageReq(
    val type: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
