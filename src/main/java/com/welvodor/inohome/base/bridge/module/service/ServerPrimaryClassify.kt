package com.welvodor.inohome.base.bridge.module.service

/**
 * A primary classify of the service platform with its secondaries.
 */
data class ServerPrimaryClassify(
    val id: String,
    val parentId: String,
    val name: String,
    val secondaryClassifyList: List<ServerSecondaryClassify>
)
