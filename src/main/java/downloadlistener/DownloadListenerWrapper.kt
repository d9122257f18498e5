package downloadlistener

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import download2.DownloadEventListener

/**
 * Hands OkDownload's task callbacks on to a [DownloadEventListener]: the start with the file length
 * once connected, every progress step (also as a percent), success, and failure. A cancelled task
 * (pause or cancel) reports nothing.
 */
class DownloadListenerWrapper(private val listener: DownloadEventListener) : DownloadListener1() {

    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
    }

    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
        listener.onStarted(task.url, task.filename, task.file, totalLength)
    }

    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        listener.onProgress(task.url, task.filename, currentOffset, totalLength)
        listener.onPercentProgress(task.url, task.filename, currentOffset, totalLength)
    }

    override fun taskEnd(
        task: DownloadTask,
        cause: EndCause,
        realCause: Exception?,
        model: Listener1Assist.Listener1Model
    ) {
        when (cause) {
            EndCause.COMPLETED -> listener.onSucceeded(task.url, task.file, task.filename)
            EndCause.CANCELED -> Unit
            else -> listener.onFailed(task.url, task.file, task.filename, realCause)
        }
    }
}
