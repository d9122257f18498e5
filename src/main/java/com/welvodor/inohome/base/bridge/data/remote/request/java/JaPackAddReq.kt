package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Adds packs (products or documents) to a warehouse.
 */
data class JaPackAddReq(
    val warehouseId: String,
    val userId: String,
    val packs: List<Pack>
) {
    /** One pack: the resource and its item type. */
    data class Pack(
        val resourceId: String,
        val itemType: Int
    )
}
