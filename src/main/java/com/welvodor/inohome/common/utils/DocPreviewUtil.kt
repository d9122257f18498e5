/*
 * Decides how a document the user opens or shares is shown, and records each view as a statistics
 * event. jumpDocPreview first reports the view, then picks a route: a not-supported dialog, the
 * image or video viewer, a local app for an already downloaded file, or the H5 preview page. Files
 * that are not yet local and are at least 5 MB get a dialog offering to continue online or to
 * download first. shareDoc uses the same size check before it opens the share dialog.
 * downloadWithProgress connects a download listener to a progress dialog.
 */
package com.welvodor.inohome.common.utils

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.res.StringResources
import com.welvodor.inohome.base.bridge.constant.StatisticsBridgeConstant
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaIdReq
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras
import com.welvodor.inohome.base.bridge.utils.BridgeUtil
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil
import com.welvodor.inohome.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.download.util.DownloadUtil
import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.base.utils.DialIntentUtils
import com.welvodor.inohome.base.utils.FileFormatUtils
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.utils.StringUtil
import com.welvodor.inohome.base.widget.dialog.PreviewNotSupportDialog
import com.welvodor.inohome.base.widget.dialog.common.CommonStyle2Dialog
import com.welvodor.inohome.base.widget.helper.DialogHelper
import com.welvodor.inohome.external.share.ShareDialog
import com.welvodor.inohome.external.share.ShareDocDialog
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import download2.DownloadProgressListener
import toast.ToastUtils
import java.io.File
import kotlin.math.roundToLong

/**
 * 文档预览工具类（单例风格）
 *
 *  - 统一文件格式判断
 *  - 统一预览策略
 *  - 统一下载 + 进度条
 *  - 统一打开本地文件
 *  - 统一分享
 *  - 统一统计埋点
 */
object DocPreviewUtil {

    // ===========================================================================
    // ================= 直接可被 Java 调用的静态方法 ================================
    // ===========================================================================

    /**
     * 统一文档预览入口
     */
    @JvmStatic
    fun jumpDocPreview(
        context: Context,
        fragmentManager: FragmentManager,
        docName: String,
        url: String,
        fileFormat: String,
        extras: WebParamsExtras.DocExtras,
    ) {

        // Logs every argument, with extras serialized to JSON, so the route that gets picked can
        // be traced back to its inputs.
        LogUtils.debug(
            LogTag.Common.DOC_PREVIEW,
            "jumpDocPreview title:$docName,url:$url,fileFormat:$fileFormat," +
                    "WebParamsExtras:${JsonUtils.toJson(extras)}"
        )

        // A null resourceId becomes an empty string, and that same value is used both for the
        // statistics event and for the downloaded-file lookup.
        val resourceId = extras.resourceId ?: ""
        // 统计计入点
        sendOperateStatistics(docName, resourceId, "2查看")
        // 不支持预览：弹不支持弹窗
        if (isPreviewUnsupported(fileFormat)) {
            // The view statistic above is sent before this check, so formats that cannot be
            // previewed still count as viewed. This check also runs before the image and video
            // checks, so a format flagged as unsupported never reaches those viewers.
            val previewNotSupportDialog = PreviewNotSupportDialog.newInstance(
                "previewUrl" to url
            )
            previewNotSupportDialog.show(fragmentManager)
            return
        }
        // 图片预览
        if (FileFormatUtils.isImage(fileFormat)) {
            // Images and videos go straight to their own viewers, skipping both the
            // downloaded-file check and the large-file check.
            CommonJumpUtil.jumpPreviewImageActivity(url, true)
            return
        }
        // 视频预览
        if (FileFormatUtils.isVideo(fileFormat)) {
            CommonJumpUtil.jumpPreviewVideoActivity(docName, url)
            return
        }

        // 是否已下载到本地：
        if (!DownloadUtil.isDownloaded(
                url,
                resourceId,
                docName,
                fileFormat
            )
        ) { // 未下载 ->
            // ---判断是否大文件
            if (isLargeFile(StringUtil.parseLong(extras.fileSize))) {
                // 大文件 -> 提醒弹窗
                showLargeFileDialog(
                    context,
                    docName,
                    url,
                    fileFormat,
                    resourceId,
                    extras
                )
            } else {
                // 非大文件 -> 直接进入H5预览
                jumpDocPreviewH5(
                    url,
                    docName,
                    fileFormat,
                    extras
                )
            }
        } else { //本地已下载 -> 走预览方式
            // Once the file is local, its size no longer matters. tryPreviewMeans tries a local
            // app and falls back to H5 itself.
            tryPreviewMeans(
                url,
                resourceId,
                docName,
                fileFormat,
                extras
            )
        }
    }

    /**
     * Activity 快捷调用
     */
    @JvmStatic
    fun jumpDocPreviewFromActivity(
        activity: AppCompatActivity,
        docName: String,
        url: String,
        fileFormat: String,
        extras: WebParamsExtras.DocExtras,
    ) {
        // Uses the activity's supportFragmentManager, so the not-supported dialog is hosted by
        // this activity.
        jumpDocPreview(
            activity,
            activity.supportFragmentManager,
            docName,
            url,
            fileFormat,
            extras
        )
    }

    /**
     * Fragment 快捷调用
     */
    @JvmStatic
    fun jumpDocPreviewFromFragment(
        fragment: Fragment,
        docName: String,
        url: String,
        fileFormat: String,
        extras: WebParamsExtras.DocExtras,
    ) {
        // requireContext and parentFragmentManager throw if the fragment is not attached, so call
        // this only while the fragment is added.
        jumpDocPreview(
            fragment.requireContext(),
            fragment.parentFragmentManager,
            docName,
            url,
            fileFormat,
            extras
        )
    }

    /**
     * 文档分享入口
     */
    @JvmStatic
    fun shareDoc(
        context: Context,
        docName: String,
        url: String,
        fileFormat: String,
        extras: WebParamsExtras.DocExtras?,
    ) {
        // Here extras may be null, and every value taken from it defaults to an empty string.
        // fileSize is kept as a string because showShareDialog uses it as text in the share
        // description.
        val resourceId = extras?.resourceId ?: ""
        val fileSize = extras?.fileSize ?: ""

        if (isLargeFile(StringUtil.parseLong(fileSize))) {
            // For large files the user chooses between sharing now and downloading first. The
            // continue callback ignores its last two parameters and reuses the fileFormat and
            // resourceId captured here, which are the same values. Choosing download only
            // downloads; no share dialog follows.
            showLargeFileDownloadDialog(
                context,
                url = url,
                docName = docName,
                fileFormat = fileFormat,
                resourceId = resourceId,
                fileVersion = extras?.fileVersion ?: "",
                onContinue = { ctx, shareUrl, docTitle, _, _ ->
                    showShareDialog(ctx, docTitle, shareUrl, fileFormat, fileSize, resourceId)
                }
            )
        } else {
            showShareDialog(context, docName, url, fileFormat, fileSize, resourceId)
        }
    }

    /**
     * 下载 + 显示进度条
     */
    @JvmStatic
    fun downloadWithProgress(
        context: Context,
        url: String,
        resourceId: String,
        docName: String,
        fileFormat: String,
        fileVersion: String,
        onFinish: (() -> Unit)? = null,
    ) {
        // The dialog is built here but shown only in onStarted, so nothing appears if the download
        // never starts. The trailing lambda given to the dialog calls
        // DownloadUtil.downloadDocument with the same identifiers; DialogHelper decides when it
        // runs.
        val progressDialog = DialogHelper.createDownloadingDialog(
            context,
            ResourceUtils.getString(StringResources.base_toast_downloading) + "：0%"
        ) {
            DownloadUtil.downloadDocument(url, resourceId, docName, fileFormat)
        }

        DownloadUtil.downloadResourceWithCallback(
            url,
            resourceId,
            docName,
            fileFormat,
            fileVersion,
            object : DownloadProgressListener {
                // Left empty on purpose; the dialog is updated from onPercentProgress.
                override fun onProgress(
                    url: String,
                    desc: String?,
                    read: Long,
                    count: Long,
                ) {
                }

                override fun onPercentProgress(
                    url: String,
                    desc: String?,
                    read: Long,
                    count: Long,
                    percent: Float,
                ) {
                    // The percent is rounded to the nearest whole number for both the text and the
                    // bar, for example 42.6 shows as 43%.
                    progressDialog.setProgressText(
                        ResourceUtils.getString(StringResources.base_toast_downloading) +
                                "：" + percent.roundToLong() + "%"
                    )
                    progressDialog.setProgress(percent.roundToLong())
                }

                override fun onStarted(
                    url: String,
                    desc: String?,
                    taskPath: File?,
                    fileSize: Long,
                ) {
                    // Shows the dialog and resets it to 0%, so a dialog reused from an earlier
                    // state does not show old progress.
                    progressDialog.show()
                    progressDialog.setProgressText(
                        ResourceUtils.getString(StringResources.base_toast_downloading) + "：0%"
                    )
                    progressDialog.setProgress(0)
                }

                override fun onSucceeded(
                    url: String,
                    taskPath: File?,
                    fileDownloadName: String?,
                ) {
                    // Logs under the TIKTOK tag even though this is a document download.
                    LogUtils.info(
                        LogTag.BusinessModule.TIKTOK,
                        "下载成功的文件名：$fileDownloadName"
                    )
                    // onFinish runs only on success, after the dialog is dismissed. On failure the
                    // caller gets no callback.
                    progressDialog.dismiss()
                    onFinish?.invoke()
                }

                override fun onFailed(
                    url: String,
                    taskPath: File?,
                    fileDownloadName: String?,
                    exception: Exception?,
                ) {
                    // On failure the dialog is dismissed, a toast is shown, and onFinish is not
                    // called.
                    progressDialog.dismiss()
                    ToastUtils.showToast(ResourceUtils.getString(StringResources.base_toast_download_failed))
                }
            }
        )
    }

    /**
     * The limit is 5 × 1024 × 1024 = 5,242,880 bytes. The comparison is inclusive, so a file of
     * exactly 5,242,880 bytes counts as large and 5,242,879 does not.
     */
    fun isLargeFile(fileSizeNum: Long): Boolean =
        fileSizeNum >= 5 * 1024 * 1024

    /**
     * Delegates to FileFormatUtils; jumpDocPreview calls this before every other format check.
     */
    fun isPreviewUnsupported(fileFormat: String) =
        FileFormatUtils.isNotSupportPreview(fileFormat)

    // ===========================================================================
    // ======= 内部逻辑（私有方法） ===============================================================
    // ===========================================================================

    /**
     * 选择系统方式打开本地文件
     */

    private fun createOpenIntent(
        docFile: File,
        fileFormat: String,
    ): Intent? {
        // The checks are independent ifs, not else-ifs, so if a format matches more than one
        // category, the last match wins (video over image, image over txt, and so on). If nothing
        // matches, the result is null, which tells tryPreviewMeans to fall back to H5.
        var intent: Intent? = null
        if (FileFormatUtils.isPdf(fileFormat)) {
            intent = DialIntentUtils.getPdfFileIntent(docFile)
        }
        if (FileFormatUtils.isWord(fileFormat)) {
            intent = DialIntentUtils.getWordFileIntent(docFile)
        }
        if (FileFormatUtils.isExcel(fileFormat)) {
            intent = DialIntentUtils.getExcelFileIntent(docFile)
        }
        if (FileFormatUtils.isPpt(fileFormat)) {
            intent = DialIntentUtils.getPptFileIntent(docFile)
        }
        if (FileFormatUtils.isTxt(fileFormat)) {
            intent = DialIntentUtils.getTextFileIntent(docFile)
        }
        if (FileFormatUtils.isImage(fileFormat)) {
            intent = DialIntentUtils.getImageFileIntent(docFile)
        }
        if (FileFormatUtils.isVideo(fileFormat)) {
            intent = DialIntentUtils.getVideoFileIntent(docFile)
        }
        // The read-URI grant is added only when an intent was built; for null, the safe call does
        // nothing.
        intent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    /**
     * 上报操作统计
     */

    @JvmStatic
    fun sendOperateStatistics(docName: String, resourceId: String, event: String?) {
        // Report routing: with no detail-title entity, sOperateMeansFrom picks the event. Value 1
        // picks warehouse, 2 warehouse search, and 3 search; any other value sends nothing. With
        // an entity, itemType 1 reports a series-detail event and every other itemType reports a
        // product-detail event.
        val detailTitleEntity = StatisticsBridgeConstant.sDetailTitleEntity
        if (detailTitleEntity == null) {
            if (StatisticsBridgeConstant.sOperateMeansFrom == 1) {
                PalmHouseStatistics.eventWarehouseOperateMeans(docName, resourceId, event)
            }
            if (StatisticsBridgeConstant.sOperateMeansFrom == 2) {
                PalmHouseStatistics.eventSearchWarehouseOperateMeans(docName, resourceId, event)
            }
            if (StatisticsBridgeConstant.sOperateMeansFrom == 3) {
                PalmHouseStatistics.eventSearchOperateMeans(docName, resourceId, event)
            }
        } else {
            if (detailTitleEntity.itemType == 1) { // 系列
                PalmHouseStatistics.eventSeriesDetailOperateMeans(docName, resourceId, event)
            } else {// 产品
                PalmHouseStatistics.eventProductDetailOperateMeans(docName, resourceId, event)
            }
        }
    }

    /**
     * 尝试本地打开文件
     */
    private fun tryPreviewMeans(
        url: String,
        resourceId: String,
        docName: String,
        fileFormat: String,
        webParamsExtras: WebParamsExtras.DocExtras,
    ) {
        try {
            // A null file makes docFile!! throw, and the catch below turns that into the H5
            // fallback.
            val docFile = DownloadUtil.getDownloadedFile(url, resourceId, docName, fileFormat)
            var intent = createOpenIntent(docFile!!, fileFormat)
            if(intent == null) {
                // 没有匹配的 -> 走H5页面
                jumpDocPreviewH5(
                    url,
                    docName,
                    fileFormat,
                    webParamsExtras
                )
            }else{
                // Starts the intent from the application context, not the caller's context. Any
                // Throwable from the lookup, from building the intent or from startActivity, such
                // as no app being able to handle it, ends in the H5 fallback.
                AppContextUtils.getContext().startActivity(intent)
            }
        } catch (throwable: Throwable) {
            // 打开失败 -> 走H5页面
            LogUtils.debug(
                LogTag.Common.DOC_PREVIEW,
                "jumpPreviewMeans Throwable:",
                throwable
            )
            // The error is logged at debug level only; the user just sees the H5 preview.
            jumpDocPreviewH5(
                url,
                docName,
                fileFormat,
                webParamsExtras
            )
        }
    }

    /**
     * A thin wrapper so that every H5 route passes its arguments to CommonJumpUtil in the same
     * order.
     */
    private fun jumpDocPreviewH5(
        url: String?,
        docName: String?,
        fileFormat: String?,
        webParamsExtras: WebParamsExtras.DocExtras,
    ) {
        CommonJumpUtil.jumpDocPreviewH5Activity(
            docName,
            url,
            fileFormat,
            webParamsExtras
        )
    }

    /**
     * 弹“确认预览 / 下载”大文件弹窗
     */

    private fun showLargeFileDialog(
        context: Context,
        docTitle: String,
        prevUrl: String,
        fileFormat: String,
        resourceId: String,
        webParamsExtras: WebParamsExtras.DocExtras,
    ) {
        // The first callback, on the continue button, opens the H5 preview without downloading.
        // The second, on the download button, starts downloadWithProgress with no onFinish, so the
        // file is not opened when the download completes. fileVersion defaults to an empty string
        // when extras has none.
        val commonDialog = CommonStyle2Dialog(
            context,
            ResourceUtils.getString(StringResources.base_text_tips),
            ResourceUtils.getString(StringResources.docs_dialog_title_large_file),
            ResourceUtils.getString(StringResources.base_btn_continue),
            ResourceUtils.getString(StringResources.base_btn_download),
            {
                // 继续预览
                jumpDocPreviewH5(
                    prevUrl,
                    docTitle,
                    fileFormat,
                    webParamsExtras
                )
                true
            },
            {
                // 下载
                downloadWithProgress(
                    context,
                    prevUrl,
                    resourceId,
                    docTitle,
                    fileFormat,
                    webParamsExtras.fileVersion ?: ""
                )
                true
            }
        )
        commonDialog.show()
    }

    /**
     * 弹“确认分享 / 下载”大文件弹窗
     */
    private fun showLargeFileDownloadDialog(
        context: Context,
        url: String,
        docName: String,
        fileFormat: String,
        resourceId: String,
        fileVersion: String,
        onContinue: (context: Context, url: String, docName: String, fileFormat: String, resourceId: String) -> Unit,
    ) {
        // Uses the same dialog layout and texts as showLargeFileDialog, but the continue action is
        // left to the caller through onContinue. The download path matches, including the absence
        // of any follow-up after completion.
        val commonDialog = CommonStyle2Dialog(
            context,
            ResourceUtils.getString(StringResources.base_text_tips),
            ResourceUtils.getString(StringResources.docs_dialog_title_large_file),
            ResourceUtils.getString(StringResources.base_btn_continue),
            ResourceUtils.getString(StringResources.base_btn_download),
            {
                // 继续
                onContinue.invoke(context, url, docName, fileFormat, resourceId)
                true
            },
            {
                // 下载
                downloadWithProgress(
                    context,
                    url,
                    resourceId,
                    docName,
                    fileFormat,
                    fileVersion
                )
                true
            }
        )
        commonDialog.show()
    }

    private fun showShareDialog(
        context: Context,
        docName: String,
        url: String,
        fileFormat: String,
        fileSize: String,
        resourceId: String,
    ) {
        // Builds the share parameters from a title derived from docName, a description derived
        // from size and format, an id request for resourceId, and an online preview URL derived
        // from format and url.
        val shareH5ParamsEntity = ShareH5ParamsGenerate.generateParams(
            11,
            BridgeUtil.getMeansTitle(docName),
            BridgeUtil.getMeansDesc(fileSize, fileFormat),
            JaIdReq(resourceId),
            BridgeUtil.getOnlinePreviewUrl3(fileFormat, url),
            null,
            resourceId
        )

        val dialog: ShareDialog = ShareDocDialog(context)
        // The id request is set before share is called, so the dialog already holds it when
        // sharing starts; the thumbnail argument is null and the bitmap comes from the generated
        // parameters.
        dialog.setShareIdReq(shareH5ParamsEntity.req)
        dialog.share(
            shareH5ParamsEntity.shareTitle,
            shareH5ParamsEntity.shareDesc,
            shareH5ParamsEntity.shareH5Url,
            null,
            shareH5ParamsEntity.shareBitmap
        )
    }
}
