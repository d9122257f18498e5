package com.welvodor.inohome.base.bridge.module.post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A user picked to be mentioned in a comment.
 */
@Parcelize
data class MentionUser(
    val userId: String,
    val nickName: String,
    val avatarUrl: String,
    val isV: Boolean
) : Parcelable
