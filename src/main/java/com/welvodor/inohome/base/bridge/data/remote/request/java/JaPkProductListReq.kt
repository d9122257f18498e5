/*
 * Paged request for a user under threeClass, centred on curProductId; callers may omit excludeIds,
 * and Serializable lets instances travel through Java serialization.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

import java.io.Serializable

data class JaPkProductListReq(
    val userId: String,
    val threeClass: String,
    val curProductId: String,
    val excludeIds: String = "",
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq, Serializable
