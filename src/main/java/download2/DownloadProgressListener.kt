/*
 * Callback contract for download stages with no default behaviour. onPercentProgress also receives
 * the percentage worked out by the caller as a Float, not rounded.
 */
package download2

import java.io.File

interface DownloadProgressListener {
    fun onFailed(url: String, file: File?, fileName: String?, exception: Exception?)
    fun onProgress(url: String, fileName: String?, progress: Long, total: Long)
    fun onSucceeded(url: String, file: File?, fileName: String?)
    fun onStarted(url: String, fileName: String?, file: File?, fileLength: Long)
    fun onPercentProgress(url: String, fileName: String?, progress: Long, total: Long, percent: Float)
}
