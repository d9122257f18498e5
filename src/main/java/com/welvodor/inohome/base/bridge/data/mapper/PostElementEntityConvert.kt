package com.welvodor.inohome.base.bridge.data.mapper

import com.shuyu.textutillib.model.AtUserModel
import com.welvodor.inohome.base.bridge.data.remote.dto.DtoPostCircle
import com.welvodor.inohome.base.bridge.data.remote.dto.DtoPostVideo
import com.welvodor.inohome.base.bridge.data.remote.dto.DtoSpecialContentText
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostSummaryRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaTemplateRes
import com.welvodor.inohome.base.bridge.module.post.BasePostGroupItem
import com.welvodor.inohome.base.bridge.module.post.PostCircle
import com.welvodor.inohome.base.bridge.module.post.PostFieldGroup
import com.welvodor.inohome.base.bridge.module.post.PostVideo
import com.welvodor.inohome.base.bridge.module.post.RichTextContent

/**
 * Conversions the community mappers share.
 */
object PostElementEntityConvert {
    /**
     * The follow status the follow buttons show: 1 not followed, 2 followed, 3 following each other.
     */
    fun convertStarStatus(focus: Boolean?, mutual: Boolean?): Int {
        return when {
            focus == true && mutual == true -> 3
            focus == true -> 2
            else -> 1
        }
    }

    /** A post's video; none gives null, a missing field an empty value. */
    fun convertRemoteToVideo(video: DtoPostVideo?): PostVideo? {
        return video?.let {
            PostVideo(
                id = it.id ?: "",
                url = it.url ?: "",
                thumbnailUrl = it.thumbnailUrl ?: "",
                fileSize = it.fileSize ?: 0L,
                width = it.width ?: 0,
                height = it.height ?: 0,
                name = it.name ?: ""
            )
        }
    }

    /** A post's circle; none gives null. */
    fun convertRemoteToCircle(circle: DtoPostCircle?): PostCircle? {
        return circle?.let { PostCircle() }
    }

    /**
     * The groups of a post's content, one a template field in the order the post gives them: the
     * template tells whether the field is required, each piece's text gets the mentions of dataList
     * and a product's labels become its tags. The template's type does not change them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun convertRemoteToDetailTemplateField(
        templateType: String?,
        templateList: JaTemplateRes?,
        contentList: List<JaPostDetailRes.TemplateFieldRes>?,
        dataList: Map<String, DtoSpecialContentText>?,
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): List<BasePostGroupItem> {
        return contentList.orEmpty().map { field ->
            PostFieldGroup(
                id = field.id ?: "",
                type = field.type ?: "",
                name = field.name ?: "",
                required = templateList?.fields?.firstOrNull { it.id == field.id }?.is_must == true,
                contents = field.datas.orEmpty().map { piece ->
                    PostFieldGroup.Content(
                        name = piece.name ?: "",
                        title = piece.data?.title ?: "",
                        richContent = convertRichText(piece.data?.content, dataList),
                        tags = jaTagListRemote2ModuleMap.map(piece.data?.labels)
                    )
                }
            )
        }
    }

    /** The text a post or draft shows: its full text, else the text of its summary. */
    fun convertRealContent(summary: JaPostSummaryRes?, fullText: String? = null): RichTextContent {
        return RichTextContent(content = fullText ?: summary?.content ?: "")
    }

    /** A comment's text: its content, else its full text, with its mentions. */
    fun sortPostDetailCommentAtAndTopicList(
        content: String?,
        fullText: String?,
        datas: Map<String, DtoSpecialContentText>?
    ): RichTextContent = convertRichText(content ?: fullText, datas)

    /**
     * A text whose special pieces stand as their keys of dataList: a user (type "user") becomes
     * "@name" and a mention, in the order of the text; any other piece becomes its text.
     */
    private fun convertRichText(content: String?, dataList: Map<String, DtoSpecialContentText>?): RichTextContent {
        val source = content ?: ""
        var text = source
        val atUsers = mutableListOf<AtUserModel>()
        dataList.orEmpty().entries
            .filter { source.contains(it.key) }
            .sortedBy { source.indexOf(it.key) }
            .forEach { (key, piece) ->
                if (piece.type == "user") {
                    text = text.replace(key, "@${piece.text ?: ""}")
                    atUsers.add(AtUserModel(piece.text, piece.id))
                } else {
                    text = text.replace(key, piece.text ?: "")
                }
            }
        return RichTextContent(content = text, atUserList = atUsers)
    }
}
