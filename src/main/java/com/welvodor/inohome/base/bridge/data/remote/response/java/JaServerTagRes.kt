package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A tag of the service platform (a review tag, an industry, a company type).
 */
data class JaServerTagRes(
    val id: String? = null,
    val value: String? = null
)
