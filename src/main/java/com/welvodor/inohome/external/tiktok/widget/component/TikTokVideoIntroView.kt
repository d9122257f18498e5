/*
 * Shows a video author's nickname, prefixed with "@", and the video's title inside a vertical
 * LinearLayout whose children come from TikTokTitleBinding. setVideoBean is what fills these
 * views: it stores the item and adds or removes a VIP drawable beside the nickname.
 */
package com.welvodor.inohome.external.tiktok.widget.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding3.TikTokTitleBinding
import app.ext.setDrawableLeft
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tiktok.TikTokDrawable
import video.VideoItem

/**
 * 视频简介
 */
@ExperimentalCoroutinesApi
@FlowPreview
class TikTokVideoIntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var videoBean: VideoItem? = null
    val binding: TikTokTitleBinding

    init {
        // The binding is inflated with this view as parent, using the Activity's own inflater when
        // the context is an Activity and a context-derived inflater otherwise.
        binding = if (context is Activity) {
            TikTokTitleBinding.inflate(context.layoutInflater, this)
        } else {
            TikTokTitleBinding.inflate(LayoutInflater.from(context), this)
        }
        orientation = VERTICAL
        initViews()
    }

    private fun initViews() {

    }

    fun setVideoBean(videoBean: VideoItem) {
        this.videoBean = videoBean
        binding.nickName.text = "@${videoBean.nickName}"
        if (videoBean.isVip) {
            binding.nickName.setDrawableLeft(TikTokDrawable.tiktok_ic_vip)
        } else {
            // Clears only the left compound drawable and keeps top, right and bottom, so a VIP
            // icon set by an earlier call does not linger when a non-VIP item is shown.
            val drawables = binding.nickName.compoundDrawables
            binding.nickName.setCompoundDrawables(null, drawables[1], drawables[2], drawables[3])
        }
        binding.title.text = videoBean.title
    }
}
