/*
 * Supplies no layout of its own and turns off the mobile-network warning. Everything else comes
 * from the player's base controller.
 */
package com.welvodor.inohome.external.tiktok.widget.controller

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * 视频页的播放控制器：本身没有布局，每页的 TikTokView 与进度条作为控制组件加入（addControlComponent），
 * 随播放状态显示封面、播放按钮与进度。
 */
class TikTokController(context: Context) : BaseVideoController(context) {

    override fun getLayoutId(): Int = 0

    /** 不提示移动网络 */
    override fun showNetWarning(): Boolean = false
}
