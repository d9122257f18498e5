/*
 * Single cart item update, pairing one resource id with its num value.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaServerCartUpdateItemReq(
    val resourceId: String,
    val num: Int,
)
