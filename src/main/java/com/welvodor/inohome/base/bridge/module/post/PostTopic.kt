package com.welvodor.inohome.base.bridge.module.post

/**
 * A topic of a post and how often it was looked at; isSelected while picked in the publish page.
 */
data class PostTopic(
    val topicId: String,
    val topicName: String,
    val visitCount: Long,
    var isSelected: Boolean = false
)
