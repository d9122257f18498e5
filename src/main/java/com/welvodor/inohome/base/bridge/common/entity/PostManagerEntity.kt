package com.welvodor.inohome.base.bridge.common.entity

/**
 * Names a post or comment to delete, pin or mark.
 */
data class PostManagerEntity(
    var id: String? = null
)
