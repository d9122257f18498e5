/*
 * Share dialog variant that adds a QR scan result row and hands downloads back to its caller. The
 * init block fills the row from qrScanResult, and a tap opens that text in the web view screen
 * through CommonJumpUtil. Download-item taps pass downloadUrl to onDownloadPic, and the item list
 * comes from the ShareUtil singleton.
 */
package com.welvodor.inohome.external.share

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil
import viewext.onClick
import viewext.setVisible as visible

/**
 * 自定义分享接口框
 */
class ShareCodePicDialog(
    context: Context,
    private val downloadUrl: String? = null,
    private val qrScanResult: String? = null,
    private val onDownloadPic: (url: String) -> Unit
) : ShareDialog(context) {

    init {
        // A null or empty result hides the row, clears its text and drops any click listener, so
        // the row cannot open an empty link.
        if (qrScanResult.isNullOrEmpty()) {
            mBinding.flQrCodeResult.visible(false)
            mBinding.tvwQrCodeResult.text = ""
            mBinding.flQrCodeResult.setOnClickListener(null)
        } else {
            mBinding.flQrCodeResult.visible(true)
            mBinding.tvwQrCodeResult.text = qrScanResult
            mBinding.flQrCodeResult.onClick {
                //跳转到内容链接
                CommonJumpUtil.jumpWebViewActivity("", qrScanResult)
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onOtherShareItemClick(view: View, dialogEntity: ShareDialogEntity) {
        // Only download items are handled here, and a null downloadUrl makes the tap do nothing.
        if (dialogEntity.isDownloadItem) {
            downloadUrl?.let {
                downloadPic(downloadUrl)
            }
        }
    }

    /**
     * 下载图片
     */
    private fun downloadPic(url: String) {
        onDownloadPic(url)
    }

    override fun initDefaultShareDialogList(): ArrayList<ShareDialogEntity> {
        return ShareUtil.getInstance().shareCodePicDialogList
    }

}
