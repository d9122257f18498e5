package com.welvodor.inohome.base.bridge.module.service

/**
 * A primary classify of the service platform with its secondaries; the repository adds the count chosen
 * in it and the cart's total price and count.
 */
data class ServerPrimaryClassify(
    val id: String,
    val parentId: String,
    val name: String,
    val secondaryClassifyList: List<ServerSecondaryClassify>,
    val classifyTotal: Int = 0,
    val actualPrice: String = "",
    val cartTotal: Int = 0
)
