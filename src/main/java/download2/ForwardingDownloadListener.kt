/*
 * Each callback first runs the DownloadEventListener default, which posts the EventBus event, and
 * then passes the same arguments to the optional listener. With a null listener, only the events
 * are posted.
 */
package download2

import java.io.File

open class ForwardingDownloadListener(
        private val listener: DownloadProgressListener? = null
) : DownloadEventListener {
    override fun onFailed(url: String, file: File?, fileName: String?, exception: Exception?) {
        super.onFailed(url, file, fileName, exception)
        listener?.onFailed(url, file, fileName, exception)
    }

    override fun onProgress(url: String, fileName: String?, progress: Long, total: Long) {
        super.onProgress(url, fileName, progress, total)
        listener?.onProgress(url, fileName, progress, total)
    }

    override fun onSucceeded(url: String, file: File?, fileName: String?) {
        super.onSucceeded(url, file, fileName)
        listener?.onSucceeded(url, file, fileName)
    }

    override fun onStarted(url: String, fileName: String?, file: File?, fileLength: Long) {
        super.onStarted(url, fileName, file, fileLength)
        listener?.onStarted(url, fileName, file, fileLength)
    }

    override fun onPercentProgress(url: String, fileName: String?, progress: Long, total: Long) {
        super.onPercentProgress(url, fileName, progress, total)
        // The percentage is worked out again as an unrounded Float. For example, 1 of 3 gives
        // 33.333334 to the listener, while the posted event carries 33.
        val percent = if (total > 0) (progress / total.toFloat() * 100) else 0f
        listener?.onPercentProgress(url, fileName, progress, total, percent)
    }
}
