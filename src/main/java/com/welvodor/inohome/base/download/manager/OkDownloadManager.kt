/*
 * Implements IDownloadManager on top of the OkDownload library, and every operation identifies a
 * file by url, parent directory and a cleaned file name. Starting or resuming builds a task,
 * reuses an equal task the dispatcher already holds, saves its id in TaskIdStore under an MD5 key
 * and enqueues it with a listener chosen by whether a file version is known. Cancel and pause
 * later look up that stored id. Completion and status come from StatusUtil, while FileVersionStore
 * keeps a version per url and directory so needDownload can compare it with a remote version.
 */
package com.welvodor.inohome.base.download.manager

import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.utils.AesCipherUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import download2.DownloadProgressListener
import download2.ForwardingDownloadListener
import download2.VersionedDownloadListener
import downloader.IDownloadManager
import downloadlistener.DownloadListenerWrapper
import image.cache.FileUtils
import store.FileVersionStore
import store.TaskIdStore
import java.io.File

class OkDownloadManager : IDownloadManager {

    companion object {
        /**
         * One shared instance, created on first access under a lock; the class holds no fields, so
         * all bookkeeping lives in TaskIdStore, FileVersionStore and OkDownload.
         */
        val INSTANCE: OkDownloadManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { OkDownloadManager() }
    }

    override fun download(url: String, parentPath: String, fileName: String?, fileVersion: String?, listener: DownloadProgressListener?) {
        val validFileName = FileUtils.getValidFileName(fileName)
        val downloadTask = buildTask(url, parentPath, validFileName)
        // If the dispatcher already holds a task equal to the new one, that task is reused, so its
        // id rather than a fresh one is stored and enqueued.
        val finalTask = com.liulishuo.okdownload.OkDownload.with().downloadDispatcher().findSameTask(downloadTask) ?: downloadTask
        LogUtils.info(LogTag.Common.OK_DOWNLOAD, "download taskId:${finalTask.id} \t url:$url \t parentPath:$parentPath \t validFileName:$validFileName")
        // Returns before saving an id or attaching a listener when the task is already running, so
        // a repeated call does not enqueue a second copy.
        if (com.liulishuo.okdownload.OkDownload.with().downloadDispatcher().isRunning(downloadTask)) return
        // The id saved here is the one cancelDownload and pauseDownload look up later under the
        // same url, directory and name key.
        TaskIdStore.saveTaskId(computeTaskKey(url, parentPath, validFileName), finalTask.id)
        finalTask.enqueue(createListener(fileVersion, listener))
    }

    override fun cancelDownload(url: String, parentPath: String, fileName: String?): Boolean {
        val validFileName = FileUtils.getValidFileName(fileName)
        val id = TaskIdStore.getTaskId(computeTaskKey(url, parentPath, validFileName))
        LogUtils.info(LogTag.Common.OK_DOWNLOAD, "cancelDownload taskId:$id \t url:$url \t parentPath:$parentPath \t validFileName:$validFileName")
        return com.liulishuo.okdownload.OkDownload.with().downloadDispatcher().cancel(id)
    }

    override fun getDownloadFile(url: String, parentPath: String, fileName: String?): File? {
        val validFileName = FileUtils.getValidFileName(fileName)
        val file: File
        // With no usable name, the name is read from a plain task built for the url; if that task
        // has none either, there is no file to point at and null is returned.
        if (validFileName.isNullOrEmpty()) {
            val finalFileName = buildSimpleTask(url, parentPath, validFileName).filename
            if (finalFileName.isNullOrEmpty()) {
                return null
            }
            file = File(parentPath, finalFileName)
        } else {
            file = File(parentPath, validFileName)
        }
        // The file is only located here, not checked for existence; isDownloadCompleted does that
        // check.
        return file
    }

    override fun getDownloadedSize(url: String, parentPath: String, fileName: String?): Long {
        val validFileName = FileUtils.getValidFileName(fileName)
        // When OkDownload holds breakpoint info for this url, directory and name, its total offset
        // is the downloaded size; otherwise the length of the file on disk is used, or 0 when no
        // file can be resolved.
        val info = StatusUtil.getCurrentInfo(url, parentPath, validFileName)
        if (info != null) {
            return info.totalOffset
        }
        return getDownloadFile(url, parentPath, validFileName)?.length() ?: 0
    }

    override fun getDownloadStatus(url: String, parentPath: String, fileName: String?): Int {
        val validFileName = FileUtils.getValidFileName(fileName)
        LogUtils.debug(LogTag.Common.OK_DOWNLOAD, "okdownload config breakStore: \t ${com.liulishuo.okdownload.OkDownload.with().breakpointStore()}")
        // A completed file short-circuits to 4; otherwise the StatusUtil state maps PENDING to 1,
        // RUNNING to 2, IDLE to 3, COMPLETED to 4 and anything else to 0.
        if (!StatusUtil.isCompleted(url, parentPath, validFileName)) {
            when (StatusUtil.getStatus(url, parentPath, validFileName)) {
                StatusUtil.Status.PENDING -> return 1
                StatusUtil.Status.RUNNING -> return 2
                StatusUtil.Status.COMPLETED -> return 4
                StatusUtil.Status.IDLE -> return 3
                else -> return 0
            }
        }
        return 4
    }

    override fun needDownload(url: String, parentPath: String, fileName: String?, remoteVersion: String): Boolean {
        val validFileName = FileUtils.getValidFileName(fileName)
        // A missing or unfinished file always needs downloading; only for a completed file is the
        // version stored for this url and directory compared with remoteVersion, and a mismatch
        // returns true.
        if (!isDownloadCompleted(url, parentPath, validFileName)) {
            return true
        }
        val taskId = FileVersionStore.buildKey(url, parentPath)
        val localVersion = FileVersionStore.getVersion(taskId)
        return !ResourceUtils.isEqual(localVersion, remoteVersion)

    }

    override fun pauseDownload(url: String, parentPath: String, fileName: String?): Boolean {
        val validFileName = FileUtils.getValidFileName(fileName)
        val id = TaskIdStore.getTaskId(computeTaskKey(url, parentPath, validFileName))
        LogUtils.info(LogTag.Common.OK_DOWNLOAD, "pauseDownload taskId:$id \t url:$url \t parentPath:$parentPath \t validFileName:$validFileName")
        // Stops the task through the same dispatcher cancel call as cancelDownload; resumeDownload
        // then rebuilds and re-enqueues a task for the same url, directory and name.
        return com.liulishuo.okdownload.OkDownload.with().downloadDispatcher().cancel(id)
    }

    override fun resumeDownload(url: String, parentPath: String, fileName: String?) {
        val validFileName = FileUtils.getValidFileName(fileName)
        val id = TaskIdStore.getTaskId(computeTaskKey(url, parentPath, validFileName))
        // The version is read under the url and parentPath key. A non-empty value makes createListener
        // pick the versioned listener.
        val fileVersion = FileVersionStore.getVersion(FileVersionStore.buildKey(url, parentPath))
        LogUtils.info(LogTag.Common.OK_DOWNLOAD, "resumeDownload taskId:$id \t url:$url \t parentPath:$parentPath \t validFileName:$validFileName")
        // Rebuilds the task from its parameters instead of using the stored id, then repeats
        // download's reuse, running check and id saving, but with no progress listener.
        val task = buildTask(url, parentPath, validFileName)
        val finalTask = com.liulishuo.okdownload.OkDownload.with().downloadDispatcher().findSameTask(task) ?: task
        val hash = com.liulishuo.okdownload.OkDownload.with().downloadDispatcher().isRunning(task)
        if (hash) return
        TaskIdStore.saveTaskId(computeTaskKey(url, parentPath, validFileName), finalTask.id)
        finalTask.enqueue(createListener(fileVersion))
    }

    override fun isDownloadCompleted(url: String, parentPath: String, fileName: String?): Boolean {
        val validFileName = FileUtils.getValidFileName(fileName)
        val file = getDownloadFile(url, parentPath, validFileName)
        // When the file is gone, the stored version for this url and directory is removed as a
        // side effect, so needDownload and resumeDownload no longer find a version for it.
        if (!FileUtils.isFileExists(file)) {
            val taskId = FileVersionStore.buildKey(url, parentPath)
            FileVersionStore.removeVersion(taskId)
            return false
        }
        // An existing file still returns false until StatusUtil reports the task for these three
        // values as completed.
        return StatusUtil.isCompleted(url, parentPath, validFileName)
    }

    internal fun buildTask(url: String, parentPath: String, fileName: String?): DownloadTask {
        val validFileName = FileUtils.getValidFileName(fileName)
        // One connection, no space pre-allocated, a fresh download even if already completed,
        // progress callbacks at most every 100 ms delivered on the UI thread, no Wi-Fi requirement
        // and priority 0.
        return DownloadTask.Builder(url, parentPath, validFileName)
                .setPassIfAlreadyCompleted(false)
                .setConnectionCount(1)
                .setPreAllocateLength(false)
                .setMinIntervalMillisCallbackProcess(100)
                .setWifiRequired(false)
                .setAutoCallbackToUIThread(true)
                .setPriority(0)
                .build()
    }

    internal fun buildSimpleTask(url: String, parentPath: String, fileName: String?): DownloadTask {
        val validFileName = FileUtils.getValidFileName(fileName)
        // Built with library defaults; getDownloadFile only reads its resolved filename and never
        // enqueues it.
        return DownloadTask.Builder(url, parentPath, validFileName)
                .build()
    }

    internal fun createListener(fileVersion: String?, listener: DownloadProgressListener? = null): com.liulishuo.okdownload.DownloadListener {
        // A null or empty version gives the plain forwarding adapter and any other version gives
        // the versioned listener, both wrapped in DownloadListenerWrapper.
        return if (fileVersion.isNullOrEmpty()) {
            DownloadListenerWrapper(ListenerAdapter(listener))
        } else {
            DownloadListenerWrapper(VersionedListener(fileVersion, listener))
        }
    }

    /**
     * Adds nothing to VersionedDownloadListener; createListener instantiates it with the version
     * and the caller's listener.
     */
    class VersionedListener(fileVersion: String, listener: DownloadProgressListener?) : VersionedDownloadListener(fileVersion, listener) {


    }

    class ListenerAdapter(listener: DownloadProgressListener?) : ForwardingDownloadListener(listener) {


    }

    /**
     * Key under which the task id and the file version are stored.
     *
     * @param url url
     * @param parentPath filePath
     * @param fileName name
     */
    private fun computeTaskKey(url: String, parentPath: String, fileName: String?): String {
        // Hashing the concatenation of url, directory and cleaned name gives a fixed-length key,
        // and the same three values always map to the same stored task id.
        val validFileName = FileUtils.getValidFileName(fileName)
        return AesCipherUtils.md5(url + parentPath + validFileName)
    }

    override fun cancelAllDownloads() {
        // Cancels every task the dispatcher holds, not only those started here; stored task ids
        // and versions stay in place.
        com.liulishuo.okdownload.OkDownload.with().downloadDispatcher().cancelAll()
    }

}
