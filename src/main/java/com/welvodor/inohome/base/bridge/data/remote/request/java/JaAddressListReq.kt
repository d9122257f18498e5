package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The contact addresses of a service type; userId may be left null for the signed-in user.
 */
data class JaAddressListReq(
    val userId: String?,
    val serviceType: Int
)
