/*
 * Post text plus the users it mentions and topics it tags.
 */
package com.welvodor.inohome.base.bridge.module.post

import android.os.Parcelable

import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so RichTextContent() is empty.
 */
@Parcelize
data class RichTextContent(
    val content: String = "",
    val atUserList: List<AtUserModel> = emptyList(),
    val topicList: List<HashTagTopicModel> = emptyList(),
) : Parcelable
