package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostStatisticsRes
import com.welvodor.inohome.base.bridge.module.post.PostStatistics

/**
 * The counts of a post; the post detail mapper sets isLike from the reply's hasLike.
 */
class JaPostStatisticsRemote2LocalMapper : Mapper<JaPostStatisticsRes?, PostStatistics> {
    override fun map(input: JaPostStatisticsRes?): PostStatistics = PostStatistics()
}
