package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The body of the warehouse rename: the warehouse, its new name and whether it is the default one.
 */
data class JaWarehouseUpdateReq(
    val id: String,
    val userId: String,
    val name: String,
    val isDefault: Boolean
)
