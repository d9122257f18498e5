package com.welvodor.inohome.base.bridge.utils

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostSummaryRes
import com.welvodor.inohome.base.bridge.post.entity.CircleSearchPostResultRes
import com.welvodor.inohome.base.bridge.post.entity.PostItemEntity

/**
 * The community's post helpers.
 */
object PostDataUtil {
    /**
     * The item type a post shows as: its type code as a number, 0 when it has none (or not a number).
     * The summary does not change it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getItemType(type: String?, summary: JaPostSummaryRes?): Int {
        return type?.toIntOrNull() ?: 0
    }

    /** The rows of a post search: one post row for each result. */
    fun getCircleSearchPostEntityList(list: List<CircleSearchPostResultRes>): List<PostItemEntity> {
        return list.map { PostItemEntity() }
    }
}
