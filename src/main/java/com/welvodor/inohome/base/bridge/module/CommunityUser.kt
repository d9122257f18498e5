/*
 * Immutable value holding a community user's profile, fan count and star status.
 */
package com.welvodor.inohome.base.bridge.module

data class CommunityUser(
    val userId: String,
    val name: String,
    val avatar: String,
    val isV: Boolean,
    val fansNum: Int,
    val starStatus: Int,
)
