/*
 * Share dialog variant whose download item hands videoUrl to the caller through onDownloadVideo
 * instead of downloading it itself; the item list comes from ShareUtil's shareVideoDialogList.
 */
package com.welvodor.inohome.external.share

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

/**
 * 自定义分享接口框
 */
class ShareVideoDialog(
    context: Context,
    private val videoUrl: String?,
    private val onDownloadVideo: (url: String) -> Unit
) : ShareDialog(context) {

    @SuppressLint("ResourceType")
    override fun onOtherShareItemClick(view: View, dialogEntity: ShareDialogEntity) {
        // Other items are ignored here, and a null videoUrl makes the download tap do nothing.
        if (dialogEntity.isDownloadItem) {
            videoUrl?.let {
                downloadVideo(videoUrl)
            }
        }
    }

    /**
     * 下载视频
     */
    private fun downloadVideo(url: String) {
        onDownloadVideo(url)
    }

    override fun initDefaultShareDialogList(): ArrayList<ShareDialogEntity> {
        return ShareUtil.getInstance().shareVideoDialogList
    }

}
