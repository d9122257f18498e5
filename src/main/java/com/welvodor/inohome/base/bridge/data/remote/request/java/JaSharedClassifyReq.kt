/*
 * Request scoped to a warehouse, where type and cartType may be omitted and cartType then falls
 * back to -1.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaSharedClassifyReq(
    val warehouseId: String,
    override val type: String = "",
    override val cartType: Int = -1,
) : IServerTypeReq, ICartTypeReq
