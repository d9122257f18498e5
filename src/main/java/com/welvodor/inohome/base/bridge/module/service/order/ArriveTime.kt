package com.welvodor.inohome.base.bridge.module.service.order

/**
 * An expected service time an order may choose; checked for the chosen one.
 */
data class ArriveTime(
    val id: String,
    val checked: Boolean = false
)
