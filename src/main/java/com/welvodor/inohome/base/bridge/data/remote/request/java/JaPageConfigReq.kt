package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The configuration of one page, by its key.
 */
data class JaPageConfigReq(
    val key: String
)
