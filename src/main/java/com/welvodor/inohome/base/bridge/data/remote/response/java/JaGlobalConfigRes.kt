package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A global configuration value; renrenxiu is the share page address.
 */
data class JaGlobalConfigRes(
    val renrenxiu: String? = null
)
