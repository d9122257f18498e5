/*
 * Sends the video page's debug messages to LogUtils under one fixed tag.
 */
package log

import com.welvodor.inohome.base.utils.LogUtils

/**
 * 视频页的调试日志，写入应用的日志.
 */
object Logger {
    private const val TAG = "Video"

    @JvmStatic
    fun debug(msg: String?) = LogUtils.d(TAG, msg)
}
