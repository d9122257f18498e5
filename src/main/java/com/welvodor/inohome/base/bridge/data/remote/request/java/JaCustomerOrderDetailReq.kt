package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * Names a customer order by its number.
 */
data class JaCustomerOrderDetailReq(
    val orderNumber: String
)
