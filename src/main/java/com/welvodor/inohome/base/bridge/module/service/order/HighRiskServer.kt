package com.welvodor.inohome.base.bridge.module.service.order

/**
 * A high-risk service an order may add: its icon, name and price.
 */
data class HighRiskServer(
    val id: String,
    val icon: String,
    val name: String,
    val price: String
)
