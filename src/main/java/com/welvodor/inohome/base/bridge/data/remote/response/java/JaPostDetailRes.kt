/*
 * Holds the detail of one post as an immutable value: its template and per-field content, text,
 * video, circle, author, topic, statistics, medal and attachments. Every property is nullable and
 * defaults to null, so an instance can be built from any subset of fields. Template content is
 * nested, with each entry of content being a TemplateFieldRes that carries its own list of content
 * wrappers.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.welvodor.inohome.base.bridge.data.remote.dto.DtoPostCircle
import com.welvodor.inohome.base.bridge.data.remote.dto.DtoPostVideo
import com.welvodor.inohome.base.bridge.data.remote.dto.DtoSpecialContentText
import com.welvodor.inohome.base.bridge.module.post.AttachmentEntity

/**
 * Flags come in two shapes: isPrime and isTop are String, while hasLike, hasDiss and circleAdmin
 * are Boolean?, so null stays distinct from false. The top-level datas is a String-keyed map,
 * unlike the list-valued datas inside TemplateFieldRes.
 */
data class JaPostDetailRes(
    val id: String? = null,                  // 文章id
    val type: String? = null,                // 类型
    val templateId: String? = null,          // 模板id
    val templateType: String? = null,        // 模板类型
    val title: String? = null,               //  标题
    val video: DtoPostVideo? = null,              // 视频资源
    val circle: DtoPostCircle? = null,            // 圈子
    val summary: JaPostSummaryRes? = null,   // 文字摘要内容
    val fullText: String? = null,            // 全部文字内容
    val content: List<TemplateFieldRes>? = null,      // 模板字段数据
    val author: JaAuthorRes? = null,              // 作者
    val topic: JaTopicRes? = null,                // 发表话题
    val isPrime: String? = null,             // 是否官方帖子
    val isTop: String? = null,               // 是否置顶
    val createTime: String? = null,          // 创建时间
    val datas: Map<String, DtoSpecialContentText>? = null,
    val template: JaTemplateRes? = null,          // 模板
    val postStatistics: JaPostStatisticsRes? = null, // 帖子信息
    val hasLike: Boolean? = null,              // 是否已点赞
    val hasDiss: Boolean? = null,              // 是否已点踩
    val medalVO: JaMedalDetailRes? = null,        // 勋章
    val circleAdmin: Boolean? = null,          // 是否圈子管理员
    val attachments: List<AttachmentEntity>? = null    //帖子附件信息
) {
    /*
        模板字段数据
     */
    data class TemplateFieldRes(
        val id: String? = null,                  //字段id
        val type: String? = null,                //字段类型
        val name: String? = null,                //字段名称
        val datas: List<JaPostContentWrapperRes>? = null  //帖子内容数据
    )
}
