/*
 * Sealed set of three download outcomes, so a when over DownloadState can cover every case without
 * an else branch.
 */
package com.welvodor.inohome.base.bridge.module.download

import java.io.File

/**
 * 下载状态，下载中、下载失败、下载完成
 */
sealed class DownloadState {
    data class Downloading(val progress: Long) : DownloadState()
    data class Finished(val file: File) : DownloadState()
    data class Failed(val error: Throwable? = null) : DownloadState()
}
