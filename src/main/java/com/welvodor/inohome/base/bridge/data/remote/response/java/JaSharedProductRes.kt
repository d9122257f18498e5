package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A product of a shared parts warehouse, named as the warehouse edit sends it back
 * (JaUpdateSharedWarehouseReq.JaUpdateSharedProductReq): the goods and its third-level classify.
 */
data class JaSharedProductRes(
    val goodId: String? = null,
    val goodName: String? = null,
    val defaultImage: String? = null,
    val threeId: String? = null,
    val threeName: String? = null,
)
