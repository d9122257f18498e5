/*
 * Describes one order status step: numeric fields default to 0 and the name defaults to null.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

data class JaCustomerOrderStatusRes(
    val status: Int? = 0,
    val name: String? = null,
    val isLight: Int? = 0,
    val curStatus: Int? = 0
)
