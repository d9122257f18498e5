/*
 * Immutable record for one order status entry, with two flags and three label strings.
 */
package com.welvodor.inohome.base.bridge.module.service.order

data class CustomerOrderStatus(
    val status: Int,
    val name: String,
    val isLight: Boolean,
    val isCurStatus: Boolean,
    val statusName: String,
    val statusDes: String
)
