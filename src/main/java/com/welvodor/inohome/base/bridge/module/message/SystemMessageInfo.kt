package com.welvodor.inohome.base.bridge.module.message

import com.welvodor.inohome.base.bridge.module.post.PostAuthor

/**
 *   Description:系统消息类
 */
data class SystemMessageInfo(
    @SystemMessageType
    val itemType: Int,
    val id: String,
    val applyId: String,
    val applyCircleId: String,
    val applyUser: PostAuthor,
    val title: String,
    val desc: String,
    val createDate: String
)
