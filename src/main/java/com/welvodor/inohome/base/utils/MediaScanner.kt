/*
 * Asks the system media scanner, using the app context from AppContextUtils, to index one file by
 * its absolute path with no MIME type hint, and logs the path and resulting URI when the scan
 * callback fires.
 */
package com.welvodor.inohome.base.utils

import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

/**
 * 媒体扫描工具类
 * 
 * 该类负责通知系统的媒体扫描器扫描文件。
 */
object MediaScanner {
    
    /**
     * 扫描文件并使其在系统媒体库中可见
     * 
     * @param file 要扫描的文件
     */
    fun scanFile(file: File) {
        MediaScannerConnection.scanFile(
            AppContextUtils.getContext(),
            arrayOf(file.absolutePath),
            null
        ) { path, uri ->
            onScanCompleted(path, uri)
        }
    }
    
    /**
     * 扫描完成回调
     *
     * @param path 扫描的文件路径
     * @param uri 扫描结果的URI
     */
    private fun onScanCompleted(path: String, uri: Uri) {
        LogUtils.i("MediaScanWork", "file $path  was scanned successfully: $uri")
    }
}
