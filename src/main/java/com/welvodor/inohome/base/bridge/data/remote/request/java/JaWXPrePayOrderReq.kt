/*
 * Request body carrying the single id for a prepay order.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaWXPrePayOrderReq(
    val id: String
)
