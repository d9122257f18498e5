package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Copies packs from one warehouse to another.
 */
data class JaPackCopyReq(
    val fromWarehouseId: String,
    val toWarehouseId: String,
    val userId: String,
    val packIds: List<String>
)
