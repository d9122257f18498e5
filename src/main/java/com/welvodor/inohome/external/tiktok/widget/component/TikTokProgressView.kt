/*
 * Shows the playback position as a horizontal progress bar on a 0 to 1000 scale. When attached to
 * a player's control wrapper, it asks the wrapper to start progress updates. It then turns each
 * duration and position it receives into a fraction of max. The other player callbacks are left
 * empty.
 */
package com.welvodor.inohome.external.tiktok.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.ProgressBar
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * 视频页底部的播放进度条，作为播放器的控制组件随播放进度更新.
 */
class TikTokProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal), IControlComponent {

    private var controlWrapper: ControlWrapper? = null

    init {
        // A fixed scale of 1000 steps gives a resolution of one thousandth of the duration,
        // whatever the video's length.
        max = 1000
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
        controlWrapper.startProgress()
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        // The multiplication is done in Long because position 3000000 times 1000 would pass
        // Int.MAX_VALUE. Example: duration 120000 and position 30000 give 30000 * 1000 / 120000 =
        // 250. A duration of zero or less shows 0 instead of dividing by zero.
        progress = if (duration > 0) (position.toLong() * max / duration).toInt() else 0
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
}
