package download

/**
 * 下载状态事件
 */
data class DownloadStatusEvent(
    /**
     * 状态
     */
    val status: Int = 1,
    /**
     * 下载地址
     */
    val url: String? = "",
    /**
     * 文件名
     */
    val fileName: String? = "",
    /**
     * 总长度
     */
    val totalLength: Long = 0L,
    /**
     * 当前长度
     */
    val currentLength: Long = 0L,
    /**
     * 当前进度
     */
    val currentProgress: Long = 0L,
)
