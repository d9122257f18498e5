package com.welvodor.inohome.base.bridge.module.video

import com.welvodor.inohome.base.bridge.module.post.PostAuthor
import com.welvodor.inohome.base.bridge.module.post.PostStatistics

/**
 * A video of the video feed: its author, counts, texts, cover and address.
 */
class TikTokVideo(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val url: String? = null,
    val frontCover: String? = null,
    val hasLike: Boolean? = null,
    val postStatistics: PostStatistics? = null,
    val author: PostAuthor? = null
)
