// Replacement for the RichText text utils (com.shuyu.textutillib), which no registry here serves: a user
// mentioned in a text (shown as "@nickName") and a topic (shown as "#topicName#").
package com.shuyu.textutillib.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtUserModel(val nickName: String?, val userId: String?, val tag: String? = null) : Parcelable

@Parcelize
data class HashTagTopicModel(val topicName: String?, val topicId: String? = null) : Parcelable
