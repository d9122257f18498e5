/*
 * Builds on ForwardingDownloadListener with no inner listener, so each super call only posts the
 * EventBus event. listener2 then receives the callback. When a download starts, the version is
 * saved in DownloadStore. On failure and on every progress update, the entry stored under the file
 * name is removed.
 */
package download2

import store.FileVersionStore as DownloadStore
import java.io.File

open class VersionedDownloadListener(
        val version: String,
        private val listener2: DownloadProgressListener?
) : ForwardingDownloadListener() {
    override fun onFailed(url: String, file: File?, fileName: String?, exception: Exception?) {
        super.onFailed(url, file, fileName, exception)
        // The removal is keyed by the file name and is skipped when the file name is null.
        fileName?.let(DownloadStore::remove)
        listener2?.onFailed(url, file, fileName, exception)
    }

    override fun onProgress(url: String, fileName: String?, progress: Long, total: Long) {
        super.onProgress(url, fileName, progress, total)
        // Runs on every progress callback, so the store entry for this file name is removed again
        // each time.
        fileName?.let(DownloadStore::remove)
        listener2?.onProgress(url, fileName, progress, total)
    }

    override fun onSucceeded(url: String, file: File?, fileName: String?) {
        super.onSucceeded(url, file, fileName)
        listener2?.onSucceeded(url, file, fileName)
    }

    override fun onStarted(url: String, fileName: String?, file: File?, fileLength: Long) {
        super.onStarted(url, fileName, file, fileLength)
        // The version is saved under a key made from the url and the file's folder, the key that
        // OkDownloadManager reads it under. The same url saved to different folders keeps separate versions.
        DownloadStore.saveVersion(
                DownloadStore.buildKey(url, file?.parent ?: ""),
                version
        )
        listener2?.onStarted(url, fileName, file, fileLength)
    }

    override fun onPercentProgress(url: String, fileName: String?, progress: Long, total: Long) {
        super.onPercentProgress(url, fileName, progress, total)
        // Same formula as ForwardingDownloadListener. A total of zero or less passes 0 to
        // listener2.
        val percent = if (total > 0) (progress / total.toFloat() * 100) else 0f
        listener2?.onPercentProgress(url, fileName, progress, total, percent)
    }
}
