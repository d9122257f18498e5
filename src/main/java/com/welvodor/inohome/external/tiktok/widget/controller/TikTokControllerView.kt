/*
 * Holds the intro, avatar, like, comment and share controls for one media item and passes a single
 * bindData call on to them. Only media type 2 shows and fills the intro and avatar, while like,
 * comment and share are bound for every type and receive the media type as well.
 */
package com.welvodor.inohome.external.tiktok.widget.controller

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding3.TikTokViewControllerBinding
import viewext.ViewUtils
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import video.VideoItem

/**
 * 3个controller的容器
 * */
@ExperimentalCoroutinesApi
@FlowPreview
class TikTokControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding = if (context is Activity) {
        TikTokViewControllerBinding.inflate(context.layoutInflater, this)
    } else {
        TikTokViewControllerBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bindData(
        tikTokMediaType: Int,
        videoItem: VideoItem,
        isLiked: Boolean,
        topCommentId: String,
        replyCommentId: String?
    ) {
        // For any other type the intro and avatar stay hidden and keep whatever item they last
        // showed, because setVideoBean is skipped for them.
        val israwVideo = tikTokMediaType == 2
        ViewUtils.setVisible(binding.intro, israwVideo)
        ViewUtils.setVisible(binding.avatar, israwVideo)
        if (israwVideo) {
            binding.intro.setVideoBean(videoItem)
            binding.avatar.setVideoBean(videoItem)
        }
        binding.like.bind(tikTokMediaType, videoItem)
        binding.comment.bind(tikTokMediaType, videoItem, topCommentId, replyCommentId)
        binding.share.setShareData(tikTokMediaType, isLiked, videoItem)
    }
}
