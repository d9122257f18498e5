/*
 * A share button for a video. setShareData stores the video, the share-source flag and the source
 * type, and a tap on the icon either sends a logged-out user to the login page or builds a
 * ShareVideoDialog and passes it share content. Source type 2 shares H5 parameters at once; any
 * other type first loads the cover bitmap on the IO dispatcher while the host shows its loading
 * indicator. The dialog's download action starts a download whose DownloadStatusEvent updates
 * arrive on the main thread, but only while the view is attached to a window. Detaching, a
 * VideoOnBackEvent or cancelling the progress dialog all call cancelDownloadTask.
 */
package com.welvodor.inohome.external.tiktok.widget.component

import kotlinx.coroutines.flow.cancellable
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import base.BaseActivity
import cache.ImageCache
import com.bumptech.glide.Glide
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaIdReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.inohome.base.bridge.event.VideoOnBackEvent
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.download.util.DownloadUtil
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.hideLoading
import com.welvodor.inohome.base.widget.controller.showLoading
import com.welvodor.inohome.base.widget.helper.DialogHelper
import com.welvodor.inohome.external.share.ShareVideoDialog
import app.databinding3.TikTokShareBinding
import dialog.ProgressDialog
import download.DownloadStatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.res.BaseDrawables
import app.res.StringResources
import toast.ToastUtils
import viewext.ViewUtils
import video.VideoItem

class TikTokShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflates into this view, using the Activity's own layoutInflater when the context is an
     * Activity and LayoutInflater.from otherwise.
     */
    private val binding = if (context is Activity) {
        TikTokShareBinding.inflate(context.layoutInflater, this)
    } else {
        TikTokShareBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * 视频数据
     */
    var videoBean: VideoItem? = null

    /**
     * 参与计算分享来源
     */
    var shareFlag = false

    /**
     * 素材来源 -> 分享接口使用
     */
    var sourceType: Int = 1

    /**
     * 宿主必须是 BaseActivity，否则抛出异常
     */
    private val mActivity: BaseActivity by lazy {
        // Resolved lazily, so constructing and inflating the view never needs the host; the first
        // share or progress dialog that uses it throws if the activity found is not a
        // BaseActivity.
        ViewUtils.getActivity(this) as? BaseActivity
            ?: throw Exception("the Activity must extends BaseActivity")
    }

    /**
     * 视频下载进度弹框
     */
    private val downloadingDialog: ProgressDialog by lazy {
        // Built once on first use and reused for every later download; starts at 0%, and its
        // cancel callback cancels the current video's download.
        DialogHelper.createDownloadingDialog(
            mActivity,
            "${ResourceUtils.getString(StringResources.base_toast_downloading)}：0%"
        ) { cancelDownloadTask() }
    }

    init {
        bindClickListener()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and unregistered on detach, so repeated attach and detach cycles
        // keep the EventBus registration balanced.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // Leaving the window also stops any download still running for this video.
        cancelDownloadTask()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDownloadStatusChanged(downloadStatusEvent: DownloadStatusEvent) {
        // Events for other URLs are dropped, so several share views can listen to the same bus.
        if (downloadStatusEvent.url != videoBean?.videoDownloadUrl.orEmpty()) {
            return
        }
        when (downloadStatusEvent.status) {
            1, 2 -> {
                // The dialog is shown on the event whose progress is 0; later events only update
                // its text and secondary progress, so a progress of 42 is shown as the downloading
                // text followed by 42%.
                if (downloadStatusEvent.currentProgress == 0L) {
                    downloadingDialog.show()
                }
                downloadingDialog.setProgressText("${ResourceUtils.getString(StringResources.base_toast_downloading)}：${downloadStatusEvent.currentProgress}%")
                downloadingDialog.setSecondaryProgress(downloadStatusEvent.currentProgress)
            }
            // Only shows a toast; the progress dialog is left as it is.
            3 -> {
                ToastUtils.show("已暂停", BaseDrawables.base_toast_success)
            }
            // Logs the finished file name, then closes the dialog before showing the success
            // toast.
            4 -> {
                LogUtils.i(LogTag.BusinessModule.TIKTOK, "下载成功的文件名：${downloadStatusEvent.fileName}")
                downloadingDialog.dismiss()
                ToastUtils.show(
                    ResourceUtils.getString(StringResources.base_toast_download_success),
                    BaseDrawables.base_toast_success
                )
            }
            5 -> {
                ToastUtils.show("已取消", BaseDrawables.base_toast_success)
            }
            6 -> {
                downloadingDialog.dismiss()
                ToastUtils.show(
                    ResourceUtils.getString(StringResources.base_toast_download_failed),
                    BaseDrawables.base_toast_warn
                )
            }
        }
    }

    /**
     * 取消下载任务
     */
    fun cancelDownloadTask() {
        val videoUrl = videoBean?.videoDownloadUrl.orEmpty()
        // With a video URL, only that URL's download is cancelled. Without one, every
        // download is cleared, not just this view's.
        if (videoUrl.isNotEmpty()) {
            DownloadUtil.cancelTiktokVideo(videoUrl)
        } else {
            DownloadUtil.clearAllDownloads()
        }
    }

    /**
     * 设置分享参数
     */
    fun setShareData(sourceType: Int, shareFlag: Boolean, videoItem: VideoItem) {
        videoBean = videoItem
        this.shareFlag = shareFlag
        this.sourceType = sourceType
        // The count label is overwritten with fixed text rather than a number.
        binding.shareCount.text = "分享"
    }

    /**
     * 分享H5的视频
     */
    fun shareWithDialog(videoItem: VideoItem) {
        // The H5 path uses type 6 with an id-only request and shares at once with the bitmap from
        // the generated parameters, so no image is loaded.
        val shareH5Bean = ShareH5ParamsGenerate.generateParams(
            6,
            videoItem.title.orEmpty(),
            videoItem.desc.orEmpty(),
            JaIdReq(videoItem.id.orEmpty())
        )
        val shareVideoDialog = createShareVideoDialog(videoItem.videoDownloadUrl)
        // The share id is requested with the same request object before share is called.
        shareVideoDialog.fetchShareId(shareH5Bean.req)
        shareVideoDialog.share(
            shareH5Bean.shareTitle,
            shareH5Bean.shareDesc,
            shareH5Bean.shareH5Url,
            null,
            shareH5Bean.shareBitmap
        )
    }

    /**
     * 分享视频
     */
    fun shareVideoWithDialog(videoItem: VideoItem) {
        // The video path uses type 9, and the request's source value is derived from sourceType
        // and shareFlag.
        val shareH5Bean = ShareH5ParamsGenerate.generateParams(
            9,
            videoItem.title.orEmpty(),
            videoItem.desc.orEmpty(),
            JaVideoRequest(
                JaVideoRequest.getFrom(sourceType, shareFlag), videoItem.id.orEmpty(), 1, 15
            )
        )
        val shareVideoDialog = createShareVideoDialog(videoItem.videoDownloadUrl)
        shareVideoDialog.fetchShareId(shareH5Bean.req)

        // Checks ImageCache first; on a miss, Glide's submit().get() blocks, which is why flowOn
        // moves this map step onto the IO dispatcher.
        flowOf(videoItem.imageUrl).map {
            // 获取缓存
            var bitmap: Bitmap? = ImageCache.getInstance().get(videoItem.imageUrl) as Bitmap?
            if (null == bitmap) {
                LogUtils.i(LogTag.ComponentView.TIKTOK_SHARE, "分享的图片链接：${videoItem.imageUrl}")
                bitmap = Glide.with(this).asBitmap().load(videoItem.imageUrl).submit().get()
            }
            return@map bitmap
        }.cancellable().flowOn(Dispatchers.IO).catch {
            LogUtils.e(
                LogTag.ComponentView.TIKTOK_SHARE,
                "获取图片链接 ${videoItem.imageUrl} 异常：$it"
            )
            emit(null)
        }.onStart {
            mActivity.showLoading()
        }.onCompletion {
            // onCompletion runs after success, error or cancellation, so the loading indicator is
            // hidden in every case.
            mActivity.hideLoading()
        }.collectIn(mActivity) {
            // Only non-null bitmaps are cached, so a later share of the same cover skips Glide.
            if (null != it) {
                ImageCache.getInstance().put(videoItem.imageUrl, it)
            }
            // Falls back to the generated parameters' bitmap when no cover could be obtained.
            shareVideoDialog.share(
                shareH5Bean.shareTitle,
                shareH5Bean.shareDesc,
                shareH5Bean.shareH5Url,
                null,
                it ?: shareH5Bean.shareBitmap
            )
        }
    }

    fun createShareVideoDialog(videoDownloadUrl: String): ShareVideoDialog {
        // The download action captures this dialog's URL, and the progress events for that URL
        // come back through receiveDownloadStatusChanged.
        return ShareVideoDialog(context, videoDownloadUrl) {
            DownloadUtil.downloadTiktokVideo(videoDownloadUrl)
        }
    }

    private fun bindClickListener() {
        ViewUtils.setClickListener(binding.shareIcon) {
            val videoItem = videoBean
            // A tap before setShareData has supplied a video only logs a warning.
            if (null == videoItem) {
                LogUtils.w(LogTag.BusinessModule.TIKTOK, "分享内容为空")
                return@setClickListener
            }
            if (LoginHelper.isLogin()) {
                // Only sourceType 2 takes the H5 branch; every other value, including the default
                // 1, shares the video.
                if (sourceType == 2) {
                    // 分享H5的视频
                    shareWithDialog(videoItem)
                } else {
                    // 分享视频
                    shareVideoWithDialog(videoItem)
                }
            } else {
                UserJumpUtil.jumpLoginHomePage()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoOnBackPressed(event: VideoOnBackEvent) {
        // Runs even when no download is active; if the video has no URL, cancelDownloadTask clears
        // every download.
        cancelDownloadTask()
    }
}
