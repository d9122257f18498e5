package com.welvodor.inohome.base.bridge.module.service.order

/**
 * The installation service chosen for an order: its image, text, price and count.
 */
data class InstallationTime(
    val id: String,
    val image: String,
    val content: String,
    val actualPrice: String,
    val num: Int
)
