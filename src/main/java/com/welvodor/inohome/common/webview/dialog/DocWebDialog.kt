/*
 * Bottom sheet offering three actions for a document: download it, open its URL in another app, or
 * cancel. Its fields are read lazily from the WebParamsExtras passed to the constructor, and
 * download hands them to DownloadUtil and then records a tracking event. The dialog style is set
 * in onCreate and the window is sized in onStart.
 */
package com.welvodor.inohome.common.webview.dialog

import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.welvodor.inohome.base.R as BaseR
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras
import com.welvodor.inohome.base.download.util.DownloadUtil
import com.welvodor.inohome.base.utils.DialIntentUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.common.R
import com.welvodor.inohome.common.databinding.CommonDialogDocWebBinding
import viewext.onClick as clipClick
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.document.DocumentOpener
import com.welvodor.inohome.base.viewbinding.viewBindingFragment

/**
 * 类名描述：文档下载选择Dialog
 *
 */
@ExperimentalCoroutinesApi
@FlowPreview
class DocWebDialog constructor(private val fileName: String,private val extras: WebParamsExtras?) : BaseWebDownloadDialog() {

    /**
     * Each of these falls back to an empty string when extras, or its nested docExtras, is null,
     * so the download and tracking calls never receive null.
     */
    private val downloadUrl by lazy { extras?.downloadUrl ?: "" }
    private val resourceId by lazy { extras?.docExtras?.resourceId ?: "" }
    private val downloadFileSuffix by lazy { extras?.downloadFileSuffix ?: "" }
    private val fileVersion by lazy { extras?.docExtras?.fileVersion ?: "" }

    private val binding by viewBindingFragment(CommonDialogDocWebBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_doc_web
    }

    override fun initListener() {
        binding.tvwDownloadToLocal.clipClick {
            // The sheet is dismissed before startDownload runs its network and Wi-Fi checks.
            dismiss()
            //下载到本地
            startDownload()

        }

        binding.tvwOpenOther.clipClick {
            dismiss()
            //其他方式打开
            try {
                // Any Throwable from parsing the URL, building the intent or starting the activity
                // is logged rather than thrown. An empty downloadUrl also goes through this path.
                val intent = DialIntentUtils.getOpenUriIntent(Uri.parse(downloadUrl))
                activity?.startActivity(intent)
            } catch (t: Throwable) {
                LogUtils.error(TAG, "tvwOpenOther onClick Throwable:", t)
            }

        }
        binding.tvwCancel.setOnClickListener { dismiss() }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate because a DialogFragment's style must be set before its dialog
        // is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, BaseR.style.ResourceSelectClassificationDialog)
    }


    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()

        activity?.windowManager?.defaultDisplay?.getMetrics(dm) //屏幕分辨率容器
        // This runs in onStart, once the dialog's window exists. It anchors the window to the
        // bottom, removes its padding, and makes it full width with content height.
        dialog?.window?.run {
            // 显示在底部
            setGravity(Gravity.BOTTOM)

            decorView.setPadding(0, 0, 0, 0)
            //获得window窗口的属性
            val attributes = attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // 设置窗口高度为包裹内容
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            //将属性设置给窗体
            this.attributes=attributes

        }
        dialog?.setCanceledOnTouchOutside(true) // 外部点击取消
    }

    override fun download() {
        DownloadUtil.downloadResource(
            downloadUrl,
            resourceId,
            fileName,
            downloadFileSuffix,
            fileVersion
        )
        // Tracking is recorded right after the download is requested, with type "下载", however the
        // download later ends.
        reportEvent("下载")
    }

    private fun reportEvent(type: String) {
        // Records fileName and resourceId together with the action type.
        DocumentOpener.track(fileName, resourceId, type)
    }
}
