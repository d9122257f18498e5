/*
 * Request that carries an order number with sign, random string and timestamp text.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaServerPrePayOrderReq(
    val orderNumber: String,
    val sign: String,
    val randomStr: String,
    val timeStampStr: String
)
