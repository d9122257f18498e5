/*
 * Draws one video page by inflating its layout into itself and keeping the cover image and play
 * icon. It reacts to play states: idle shows the cover, playing hides both, and paused shows the
 * play icon. Any other state leaves them as they were. A tap anywhere on the frame toggles play
 * through the control wrapper once attach has supplied one.
 */
package com.welvodor.inohome.external.tiktok.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import tiktokres.TikTokIds
import tiktokres.TikTokLayouts
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * 视频页的一页：封面、播放按钮与右侧的控制区（TikTokControllerView）。作为播放器的控制组件，
 * 开始播放时隐藏封面，暂停时显示播放按钮；点击切换播放与暂停。
 */
class TikTokView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), IControlComponent {

    /**
     * Set by attach. While it is null, the ?. call in the click listener does nothing, so taps
     * before attach are ignored.
     */
    private var controlWrapper: ControlWrapper? = null
    private val thumb: View
    private val play: ImageView

    init {
        // Inflates with this as root and attaches, so the layout's children become children of
        // this frame.
        LayoutInflater.from(context).inflate(TikTokLayouts.tiktok_view, this)
        // Looked up once. If the id is absent from tiktok_view, assigning null to this non-null
        // property throws at once.
        thumb = findViewById(TikTokIds.tiktok_iv_thumb)
        play = findViewById(TikTokIds.tiktok_iv_play)
        setOnClickListener { controlWrapper?.togglePlay() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    /**
     * Only these three states change visibility; every other state keeps the last visibility.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // Idle returns the page to showing only the cover and hides the play icon.
            BaseVideoView.STATE_IDLE -> {
                thumb.visibility = VISIBLE
                play.visibility = GONE
            }
            BaseVideoView.STATE_PLAYING -> {
                thumb.visibility = GONE
                play.visibility = GONE
            }
            // Paused keeps the cover hidden and shows the play icon as the cue to resume.
            BaseVideoView.STATE_PAUSED -> {
                thumb.visibility = GONE
                play.visibility = VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
