/*
 * Holds one post's detail for display. All val fields are fixed once built, while isRecommend,
 * isTop, hasDiss, position and attachments are var and can be changed in place.
 */
package com.welvodor.inohome.base.bridge.module.post

data class PostDetailInfo(
    val id: String,
    val templateId: String,
    val templateType: String,
    val itemType: Int,
    val productName: String?,
    val productTitle: String?,
    val title: String,
    val video: PostVideo? = null,
    val circle: PostCircle? = null,
    val author: PostAuthor,
    val topic: PostTopic,
    val fullText: String,
    var isRecommend: Boolean,
    var isTop: Boolean,
    val content: List<BasePostGroupItem>,
    val richContent: RichTextContent? = null,
    val statistics: PostStatistics,
    val publishDate: String,
    val circleAdmin:Boolean? = null,
    val medalUrl:String,
    var hasDiss: Boolean? = null,
    var position:Int? = -1,
    var attachments: List<AttachmentEntity>? = null // 附件列表
)
