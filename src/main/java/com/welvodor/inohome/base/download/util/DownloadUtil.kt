package com.welvodor.inohome.base.download.util

import android.Manifest
import android.os.Build
import android.widget.Toast
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.download.manager.OkDownloadManager
import com.welvodor.inohome.base.utils.ActivityNavigator
import com.welvodor.inohome.base.utils.LogUtils
import download2.DownloadProgressListener
import image.cache.CacheUtil
import rationale.RationaleHandler
import permission.PermissionListener
import permission.ServiceInitializer
import java.io.File
import java.util.Locale

/**
 * 文档下载
 */
object DownloadUtil {
    /**
     * Each folder is worked out once, when the object is first used, as the cache root plus a
     * fixed folder name.
     */
    val documentsPath: String = CacheUtil.getRootPath() + File.separator + "documents"
    val tiktokVideoPath: String = CacheUtil.getRootPath() + File.separator + "tiktok_video"
    val selectionOrderExcelPath: String = CacheUtil.getRootPath() + File.separator + "selection_order_excel"
    val imagesPath: String = CacheUtil.getRootPath() + File.separator + "images"
    val reportPath: String = CacheUtil.getRootPath() + File.separator + "report"
    /**
     * The manager instance is fetched on first access, not when this object is created.
     */
    private val downloadManager: Lazy<OkDownloadManager> = lazy { OkDownloadManager.INSTANCE }

    /**
     * 下载或更新资源
     *
     * @param url 下载地址
     * @param id 资源ID
     * @param fileName 文件名
     * @param fileSuffix 文件后缀
     */
    @JvmStatic
    fun downloadDocument(
        url: String?,
        id: String?,
        fileName: String?,
        fileSuffix: String?,
    ) {
        // A null url is sent as "". The folder is documentsPath/id, and a null id gives a folder
        // literally named "null".
        downloadManager.value.download(
            url ?: "", documentsPath + File.separator + id,
            buildFileName(fileName, fileSuffix)
        )
    }


    /**
     * 获取已下载的文件
     * @param url The URL of the file to download
     * @param fileName The name of the file
     * @return File object if downloaded, null otherwise
     */
    @JvmStatic
    fun getDownloadedFile(
        url: String?,
        id: String?,
        fileName: String?,
        fileSuffix: String?,
    ): File? {
        // The url, folder and name must be built the same way as in downloadDocument, or the
        // lookup will not find the file.
        return downloadManager.value.getDownloadFile(
            url ?: "", documentsPath + File.separator + id,
            buildFileName(fileName, fileSuffix)
        )
    }

    @JvmStatic
    fun getFileSize(
        url: String?,
        id: String?,
        fileName: String?,
        fileSuffix: String?,
    ): Long {
        return downloadManager.value.getDownloadedSize(
            url ?: "", documentsPath + File.separator + id,
            buildFileName(fileName, fileSuffix)
        )
    }

    @JvmStatic
    fun getDownloadStatus(
        url: String?,
        id: String?,
        fileName: String?,
        fileSuffix: String?,
    ): Int {
        return downloadManager.value.getDownloadStatus(
            url ?: "", documentsPath + File.separator + id,
            buildFileName(fileName, fileSuffix)
        )
    }

    /**
     * 检查文件是否已下载且存在
     */
    @JvmStatic
    fun isDownloaded(
        url: String,
        id: String?,
        fileName: String?,
        fileSuffix: String?,
    ): Boolean {
        return downloadManager.value.isDownloadCompleted(
            url, documentsPath + File.separator + id,
            buildFileName(fileName, fileSuffix)
        )
    }

    /**
     * 暂停下载
     */
    @JvmStatic
    fun pauseDownload(
        url: String?,
        id: String?,
        fileName: String?,
        fileSuffix: String?,
    ) {
        downloadManager.value.pauseDownload(
            url ?: "", documentsPath + File.separator + id,
            buildFileName(fileName, fileSuffix)
        )
    }

    /**
     * 取消下载
     */
    @JvmStatic
    fun cancelDownload(
        url: String?,
        id: String?,
        fileName: String?,
        fileSuffix: String?,
    ) {
        downloadManager.value.cancelDownload(
            url ?: "", documentsPath + File.separator + id,
            buildFileName(fileName, fileSuffix)
        )
    }


    /**
     * 构建文件名
     * @param baseFileName 文件名称
     * @param fileSuffix 文件后缀
     */
    fun buildFileName(
        baseFileName: String?,
        fileSuffix: String?,
    ): String? {
        // If either part is null or empty, the manager gets a null file name.
        if (baseFileName.isNullOrEmpty() || fileSuffix.isNullOrEmpty())
            return null
        //去除文件名称中的后缀
        val baseName = baseFileName.replace(Regex("\\.\\w+$"), "")
        // Lowercasing uses the device locale, so the result can differ between locales.
        val suffix = fileSuffix.lowercase(Locale.getDefault())
        return "$baseName.$suffix"
    }


    /**
     * 下载或更新资源
     * @param url The URL of the resource to download or update.
     * @param resourceId The ID of the resource.
     * @param fileSuffix The expected file extension without the dot (e.g., "pdf", "docx").
     * @param tag An optional tag associated with the download request.
     */
    @JvmStatic
    fun downloadResource(
        url: String?,
        resourceId: String?,
        fileName: String?,
        fileSuffix: String?,
        tag: String?,
    ) {
        // Only the url is checked here. A null resourceId or file name is passed on.
        if (url.isNullOrEmpty()) {
            LogUtils.warn(LogTag.Common.OK_DOWNLOAD, "the download url,resourceId,fileSuffix shouldn't empty")
            return
        }
        // The folder is documentsPath/resourceId, the same one getDownloadedFile and isDownloaded
        // look in.
        startDownload(url, ("${documentsPath}${File.separator}${resourceId}"), buildFileName(fileName, fileSuffix), tag)
    }

    /**
     * 下载或更新资源
     * @param url The URL of the resource to download or update.
     * @param resourceId The ID of the resource.
     * @param fileSuffix The expected file extension without the dot (e.g., "pdf", "docx").
     * @param tag An optional tag associated with the download request.
     */
    @JvmStatic
    fun downloadResourceWithCallback(
        url: String?,
        resourceId: String?,
        fileName: String?,
        fileSuffix: String?,
        tag: String?,
        listener: DownloadProgressListener,
    ) {
        if (url.isNullOrEmpty()) {
            LogUtils.warn(LogTag.Common.OK_DOWNLOAD, "the download url,resourceId,fileSuffix shouldn't empty")
            return
        }
        // This is the same as downloadResource, except that the listener is passed to the manager.
        startDownload(url, ("${documentsPath}${File.separator}${resourceId}"), buildFileName(fileName, fileSuffix), tag, listener)
    }

    /**
     * 下载或更新资源
     * @param url The URL of the resource to download or update.
     * @param parentPath The local parent target path for storing the resource.
     * @param fileName The local file name.
     * @param tag An optional tag associated with the download request.
     */
    fun startDownload(
        url: String?,
        parentPath: String?,
        fileName: String? = null,
        tag: String? = null,
        listener: DownloadProgressListener? = null,
    ) {
        // Empty input is logged and dropped, and no permission prompt is shown.
        if (url.isNullOrEmpty() || parentPath.isNullOrEmpty()) {
            LogUtils.warn(LogTag.Common.OK_DOWNLOAD, "the download url or parentPath shouldn't empty")
            return
        }

        // On Android 11 and above the download starts at once. Below that, storage read/write
        // permission is asked for first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            downloadManager.value.download(url, parentPath, fileName, tag, listener)
        } else {
            // The prompt is tied to the current top activity.
            ServiceInitializer
                .with(ActivityNavigator.getTopActivity())
                .rationale(RationaleHandler())
                .permission(
                    arrayOf(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        ),
                    ),
                )
                .callback(object : PermissionListener {
                    override fun onPermissionDenied(permissions: List<String>, isNeverAskAgain: Boolean) {
                        showPermissionToast()
                    }

                    override fun onPermissionGranted(permissions: List<String>, isAllGranted: Boolean) {
                        // A partial grant is treated as a denial, so nothing is downloaded.
                        if (isAllGranted) {
                            downloadManager.value.download(url, parentPath, fileName, tag, listener)
                        } else {
                            showPermissionToast()
                        }
                    }
                })
        }
    }

    /**
     * 检查本地资源是否需要更新
     * @param url The URL of the resource to check
     * @param id The ID of the resource
     * @param fileName The local file name
     * @param fileSuffix The local file extension without the dot (e.g., "pdf", "docx")
     * @param remoteVersion The remote version to compare against
     * @return true if update is needed, false otherwise
     */
    fun needsUpdate(
        url: String,
        id: String?,
        fileName: String?,
        fileSuffix: String?,
        remoteVersion: String,
    ): Boolean {
        // The file is found under the same documents folder as the other document methods.
        return downloadManager.value.needDownload(
            url, documentsPath + File.separator + id,
            buildFileName(fileName, fileSuffix), remoteVersion
        )
    }

    /**
     * The message is shown on whichever activity is on top when this runs.
     */
    private fun showPermissionToast() {
        Toast.makeText(
            ActivityNavigator.getTopActivity(),
            "We need access to your file manager so that you can download",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Clear all downloads
     */
    @JvmStatic
    fun clearAllDownloads() {
        downloadManager.value.cancelAllDownloads()
    }

    @JvmStatic
    fun saveImage(url: String?) {
        // This goes straight to the manager, with no url check and no permission prompt, and
        // passes no file name.
        downloadManager.value.download(
            url ?: "", imagesPath, null
        )
    }

    @JvmStatic
    fun saveTiktokVideo(url: String?) {
        downloadManager.value.download(
            url ?: "", tiktokVideoPath, null
        )
    }

    @JvmStatic
    fun cancelTiktokVideo(url: String?) {
        downloadManager.value.cancelDownload(
            url ?: "", tiktokVideoPath, null
        )
    }

    @JvmStatic
    fun downloadImage(url: String?) {
        // This goes through startDownload, so an empty url is dropped and older Android versions
        // ask for storage permission first.
        startDownload(url, imagesPath)
    }

    @JvmStatic
    fun downloadTiktokVideo(url: String?) {
        startDownload(url, tiktokVideoPath)
    }

}
