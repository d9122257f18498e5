package fileutil

import java.security.MessageDigest

/**
 * File names made from URLs.
 */
object FileNameUtils {
    /**
     * A name for a URL whose last segment is not a file name: the MD5 of the URL in hex, the same
     * for the same URL.
     */
    @JvmStatic
    fun getFileName(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
}
