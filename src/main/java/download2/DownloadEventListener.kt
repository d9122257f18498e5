/*
 * Gives every download callback a default body that posts a DownloadStatusEvent on the default
 * EventBus. Each stage is posted with its own code: started 1, percent 2, succeeded 4, progress 5,
 * failed 6. Implementers override these callbacks, and @CallSuper requires them to call super so
 * that the event is still posted. On success, DownloadEventPoster also hands the file to
 * MediaScanner before it posts.
 */
package download2

import androidx.annotation.CallSuper
import com.welvodor.inohome.base.utils.MediaScanner
import download.DownloadStatusEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.math.roundToLong

interface DownloadEventListener {
    /**
     * Overrides must call super, or no failure event is posted on the EventBus.
     */
    @CallSuper
    fun onFailed(url: String, file: File?, fileName: String?, exception: Exception?) {
        DownloadEventPoster.postFailed(this, url, file, fileName, exception)
    }

    @CallSuper
    fun onProgress(url: String, fileName: String?, progress: Long, total: Long) {
        DownloadEventPoster.postProgress(this, url, fileName, progress, total)
    }

    @CallSuper
    fun onSucceeded(url: String, file: File?, fileName: String?) {
        DownloadEventPoster.postSucceeded(this, url, file, fileName)
    }

    @CallSuper
    fun onStarted(url: String, fileName: String?, file: File?, fileLength: Long) {
        DownloadEventPoster.postStarted(this, url, fileName, file, fileLength)
    }

    @CallSuper
    fun onPercentProgress(url: String, fileName: String?, progress: Long, total: Long) {
        DownloadEventPoster.postPercentProgress(this, url, fileName, progress, total)
    }

    object DownloadEventPoster {
        @CallSuper
        fun postProgress(
            listener: DownloadEventListener,
            url: String,
            fileName: String?,
            progress: Long,
            total: Long
        ) {
            // The value is a percentage of total, not a rate. For example, 512 of 2048 gives 25.0,
            // which rounds to 25. A total of zero or less gives 0, which avoids dividing by zero.
            val speed = if (total > 0) (progress / total.toFloat() * 100) else 0f
            EventBus.getDefault().post(
                DownloadStatusEvent(
                    5,
                    url,
                    fileName,
                    total,
                    progress,
                    speed.roundToLong()
                )
            )
        }

        @CallSuper
        fun postSucceeded(
            listener: DownloadEventListener,
            url: String,
            file: File?,
            fileName: String?
        ) {
            // A null file skips the media scan, but the success event is still posted.
            if (file != null) {
                MediaScanner.scanFile(file)
            }
            EventBus.getDefault().post(
                DownloadStatusEvent(
                    4,
                    url,
                    fileName
                )
            )
        }

        @CallSuper
        fun postFailed(
            listener: DownloadEventListener,
            url: String,
            file: File?,
            fileName: String?,
            exception: Exception?
        ) {
            EventBus.getDefault().post(
                DownloadStatusEvent(
                    6,
                    url,
                    fileName
                )
            )
        }

        @CallSuper
        fun postPercentProgress(
            listener: DownloadEventListener,
            url: String,
            fileName: String?,
            progress: Long,
            total: Long
        ) {
            // Uses the same formula as postProgress but posts code 2. Progress above total is not
            // clamped, so 3000 of 2000 posts 150.
            val percent = if (total > 0) (progress / total.toFloat() * 100) else 0f
            EventBus.getDefault().post(
                DownloadStatusEvent(
                    2,
                    url,
                    fileName,
                    total,
                    progress,
                    percent.roundToLong()
                )
            )
        }

        @CallSuper
        fun postStarted(
            listener: DownloadEventListener,
            url: String,
            fileName: String?,
            file: File?,
            fileLength: Long
        ) {
            // The file length goes into the event's fourth argument, and no progress values are
            // sent.
            EventBus.getDefault().post(
                DownloadStatusEvent(
                    1,
                    url,
                    fileName, fileLength
                )
            )
        }
    }
}
