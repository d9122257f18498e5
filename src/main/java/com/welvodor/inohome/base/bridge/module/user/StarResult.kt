package com.welvodor.inohome.base.bridge.module.user

/**
 * The new follow status of the user at position of a list.
 */
data class StarResult(
    val position: Int,
    val starStatus: Int
)
