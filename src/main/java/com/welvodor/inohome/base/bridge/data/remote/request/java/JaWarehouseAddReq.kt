package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The body of the new-warehouse call: the user and the new warehouse's name.
 */
data class JaWarehouseAddReq(
    val userId: String,
    val name: String
)
