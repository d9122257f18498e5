package com.welvodor.inohome.base.bridge.module.post

import com.google.gson.annotations.SerializedName

/**
 * The author of a post, message or video: isV() is "1" for a verified author, focus whether the user follows
 * the author.
 */
class PostAuthor(
    val userId: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val focus: Boolean? = null,
    @SerializedName("isV") private val v: String? = null
) {
    fun isV(): String? = v
}
