/*
 * Paged data class holding userId and classId, overriding IPageReq's pageNum and pageSize
 * properties.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaMedalListReq(
    val userId: String,
    val classId: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
