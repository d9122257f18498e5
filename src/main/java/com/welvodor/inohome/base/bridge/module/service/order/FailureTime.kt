package com.welvodor.inohome.base.bridge.module.service.order

/**
 * The repair service chosen for an order: its icon, title, price and count.
 */
data class FailureTime(
    val Id: String,
    val Icon: String,
    val Title: String,
    val RealPrice: String,
    val count: Int
)
