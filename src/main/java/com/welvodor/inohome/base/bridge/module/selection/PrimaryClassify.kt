package com.welvodor.inohome.base.bridge.module.selection

/**
 * A primary classify (a product domain) with its secondaries; pos is its place in the server's order.
 */
data class PrimaryClassify(
    val parentId: String,
    val id: String,
    val parentName: String,
    val value: String,
    val secondaries: List<SecondaryClassify>,
    val pos: Int = 0
)
