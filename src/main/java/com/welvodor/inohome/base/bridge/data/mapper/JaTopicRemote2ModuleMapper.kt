/*
 * Turns an optional topic response into an unselected PostTopic.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaTopicRes
import com.welvodor.inohome.base.bridge.module.post.PostTopic

class JaTopicRemote2ModuleMapper : Mapper<JaTopicRes?, PostTopic> {

    override fun map(input: JaTopicRes?): PostTopic {
        // A null input gives an empty id and name and a visit count of 0, and isSelected always
        // starts false.
        return PostTopic(
            topicId = input?.id ?: "",
            topicName = input?.name ?: "",
            visitCount = input?.lookCount ?: 0L,
            isSelected = false,
        )
    }
}
