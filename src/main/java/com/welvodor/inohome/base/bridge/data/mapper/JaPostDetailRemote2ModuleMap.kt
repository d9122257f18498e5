/*
 * Builds a PostDetailInfo from a remote post detail by combining sub-mappers. Injected mappers
 * handle the author, topic and statistics, while PostElementEntityConvert handles the video,
 * circle, template content and rich content. The tag list mapper is not applied to a field
 * directly; it is handed to the template content conversion. PostDataUtil derives the item type
 * from the raw type together with the summary.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.inohome.base.bridge.module.post.PostDetailInfo
import com.welvodor.inohome.base.bridge.utils.PostDataUtil

class JaPostDetailRemote2ModuleMap(
    private val jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper,
    private val jaTopicRemote2ModuleMapper: JaTopicRemote2ModuleMapper,
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap,
    private val jaPostStatisticsRemote2LocalMapper: JaPostStatisticsRemote2LocalMapper
) : Mapper<JaPostDetailRes, PostDetailInfo> {
    /**
     * The local isTop comes from the remote isPrime field, and isRecommend comes from the remote
     * isTop field. medalUrl is empty when medalVO is null, and hasDiss, attachments and
     * circleAdmin pass through unchanged.
     */
    override fun map(input: JaPostDetailRes): PostDetailInfo {
        // productName and productTitle stay null when summary or product is absent. Flag strings
        // count as set only when exactly "1"; null or any other value gives false.
        return PostDetailInfo(
            id = input.id ?: "",
            templateId = input.templateId ?: "",
            templateType = input.templateType ?: "",
            itemType = PostDataUtil.getItemType(input.type, input.summary),
            productName = input.summary?.product?.name,
            productTitle = input.summary?.product?.data?.title,
            title = input.title ?: "",
            video = PostElementEntityConvert.convertRemoteToVideo(input.video),
            circle = PostElementEntityConvert.convertRemoteToCircle(input.circle),
            author = jaAuthorRemote2LocalMapper.map(input.author),
            topic = jaTopicRemote2ModuleMapper.map(input.topic),
            fullText = input.fullText ?: "",
            publishDate = input.createTime ?: "",
            isTop = input.isPrime == "1",
            isRecommend = input.isTop == "1",
            medalUrl = input.medalVO?.icon ?: "",
            statistics = jaPostStatisticsRemote2LocalMapper.map(input.postStatistics).run {
                // The mapped statistics are copied with isLike set from hasLike, which is false
                // when null, so any like state from postStatistics is replaced.
                copy(
                    isLike = input.hasLike ?: false
                )
            },
            hasDiss = input.hasDiss,
            attachments = input.attachments,
            circleAdmin = input.circleAdmin,
            content = PostElementEntityConvert.convertRemoteToDetailTemplateField(
                templateType = input.templateType,
                templateList = input.template,
                contentList = input.content,
                dataList = input.datas,
                jaTagListRemote2ModuleMap = jaTagListRemote2ModuleMap
            ),
            richContent = PostElementEntityConvert.convertRealContent(input.summary, input.fullText)
        )
    }
}
