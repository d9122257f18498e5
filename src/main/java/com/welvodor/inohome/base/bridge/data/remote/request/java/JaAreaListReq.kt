package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The areas below parentAreaCode ("" for the top level), optionally filtered by name.
 */
data class JaAreaListReq(
    val areaName: String,
    val parentAreaCode: String
)
