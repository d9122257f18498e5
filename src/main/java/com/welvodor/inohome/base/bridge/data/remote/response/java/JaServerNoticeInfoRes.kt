package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A notice of the service platform; isTop 0 shows its publish time.
 */
data class JaServerNoticeInfoRes(
    val id: String? = null,
    val updateNickName: String? = null,
    val updateAvatar: String? = null,
    val updateTime: String? = null,
    val isTop: Int? = null,
    val tagContents: List<String>? = null,
    val title: String? = null,
    val content: String? = null,
    val videoUrl: String? = null,
    val imageObjects: List<Image>? = null
) {
    /** An image of the notice. */
    data class Image(
        val name: String? = null,
        val url: String? = null
    )
}
