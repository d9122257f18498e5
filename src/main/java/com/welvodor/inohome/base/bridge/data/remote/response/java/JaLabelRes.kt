package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A label of a serial or product.
 */
data class JaLabelRes(
    val id: String? = null,
    val name: String? = null
)
