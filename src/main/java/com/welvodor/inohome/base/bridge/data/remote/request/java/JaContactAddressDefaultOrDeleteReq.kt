package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Sets an address as the default one or deletes it: type 2 deletes.
 */
data class JaContactAddressDefaultOrDeleteReq(
    val id: String,
    val type: Int
)
