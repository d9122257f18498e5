/*
 * Request that holds only one required id string and no other fields.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaServerPreOrderReq(
    val id: String
)
