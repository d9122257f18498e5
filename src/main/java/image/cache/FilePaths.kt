package image.cache

import java.io.File

/**
 * Paths of cache files.
 */
object FilePaths {

    /** The absolute path of [file], or [fallback] when there is no file. */
    @JvmStatic
    fun pathOf(file: File?, fallback: String): String = file?.absolutePath ?: fallback
}
