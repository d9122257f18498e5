package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Moves packs from one warehouse to another.
 */
data class JaPackMoveReq(
    val fromWarehouseId: String,
    val toWarehouseId: String,
    val userId: String,
    val packIds: List<String>
)
