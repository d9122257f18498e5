/*
 * Base for dialogs that start a download. startDownload checks connectivity and, when the device
 * is not on Wi-Fi, asks for confirmation before calling the subclass's download.
 */
package com.welvodor.inohome.common.webview.dialog

import android.app.Dialog
import com.welvodor.inohome.base.R
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.helper.DialogHelper
import network.ConnectivityUtil
import app.dialog.BaseDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 基础Web Dialog
 *
 */
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseWebDownloadDialog : BaseDialog() {
    /**
     * 网络提示Dialog
     */
    val wifiDialog: Dialog by lazy {
        // The prompt is built on first use, which needs the dialog attached to a context. Its
        // confirm action calls download(), the same call that is made directly on Wi-Fi.
        DialogHelper.create2ButtonCancelDialog(
            requireContext(),
            ResourceUtils.getString(R.string.docs_dialog_title_no_wlan)
        ) { download() }.apply {
            setButtonTexts(
                "继续下载",
                "取消"
            )
        }
    }

    /**
     * 开始下载,下载前判断wifi
     */
    fun startDownload() {
        // With no network available, the method returns and shows no message.
        if (!ConnectivityUtil.isNetworkAvailable()) return
        if (NetworkUtils.isWifiConnected()) {
            download()
        } else {
            // The isShowing check stops repeated taps from showing the same prompt twice.
            if (!wifiDialog.isShowing) wifiDialog.show()
        }
    }

    abstract fun download()
}
