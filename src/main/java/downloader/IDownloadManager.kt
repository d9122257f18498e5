package downloader

import download2.DownloadProgressListener
import java.io.File

/**
 * A file download manager: each file is named by its url, the folder it goes to and its file name.
 */
interface IDownloadManager {

    /** Starts (or joins) the download; a non-empty fileVersion is stored once it completes. */
    fun download(
        url: String,
        parentPath: String,
        fileName: String?,
        fileVersion: String? = null,
        listener: DownloadProgressListener? = null
    )

    fun cancelDownload(url: String, parentPath: String, fileName: String?): Boolean

    fun getDownloadFile(url: String, parentPath: String, fileName: String?): File?

    fun getDownloadedSize(url: String, parentPath: String, fileName: String?): Long

    /** 0 unknown, 1 pending, 2 running, 3 idle (paused), 4 completed */
    fun getDownloadStatus(url: String, parentPath: String, fileName: String?): Int

    fun needDownload(url: String, parentPath: String, fileName: String?, remoteVersion: String): Boolean

    fun pauseDownload(url: String, parentPath: String, fileName: String?): Boolean

    fun resumeDownload(url: String, parentPath: String, fileName: String?)

    fun isDownloadCompleted(url: String, parentPath: String, fileName: String?): Boolean

    fun cancelAllDownloads()
}
