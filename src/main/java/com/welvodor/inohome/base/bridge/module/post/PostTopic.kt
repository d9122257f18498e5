package com.welvodor.inohome.base.bridge.module.post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A topic of a post and how often it was looked at; isSelected while picked in the publish page.
 */
@Parcelize
data class PostTopic(
    val topicId: String,
    val topicName: String,
    val visitCount: Long,
    var isSelected: Boolean = false
) : Parcelable
