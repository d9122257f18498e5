/*
 * Helpers for file names, Uris, deletion and sizes; each one accepts null.
 */
package image.cache

import android.net.Uri
import com.welvodor.inohome.base.utils.UriUtils
import java.io.File

/**
 * 文件工具
 */
object FileUtils {
    /**
     * Matches backslash, slash, colon, star, question mark, quote, angle brackets, pipe, line
     * breaks and tabs; for example, "a/b:c" becomes "a_b_c".
     */
    private val ILLEGAL_CHARS = Regex("[\\\\/:*?\"<>|\\r\\n\\t]")

    /** 把文件名中不能用于文件系统的字符换成 '_'；null 为空串 */
    @JvmStatic
    fun getValidFileName(fileName: String?): String = fileName?.replace(ILLEGAL_CHARS, "_")?.trim() ?: ""

    /**
     * False for null as well as for a path that does not exist.
     */
    @JvmStatic
    fun isFileExists(file: File?): Boolean = file != null && file.exists()

    /** 内容 Uri 复制成缓存文件（file Uri 直接取路径），失败为 null */
    @JvmStatic
    fun getFileFromUri(uri: Uri?): File? = uri?.let { UriUtils.uriToFile(it) }

    /** 删除文件或整个目录 */
    @JvmStatic
    fun delete(file: File?): Boolean = file == null || !file.exists() || file.deleteRecursively()

    /** 文件或目录内所有文件的字节数 */
    @JvmStatic
    fun size(file: File?): Long = file?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
}
