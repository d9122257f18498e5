/*
 * Turns a URL into a file name. If the text after the last slash ends in an extension that
 * MimeTypeMap recognizes, that segment is used as it is. Otherwise the name comes from
 * FileNameUtils.getFileName, with a short trailing extension appended when one is found.
 */
package com.welvodor.inohome.base.utils

import android.text.TextUtils
import android.webkit.MimeTypeMap
import filename.FileNameStrategy
import fileutil.FileNameUtils

/**
 * 根据 url 解析出文件名
 */

class FileNameResolver : FileNameStrategy {
    override fun resolveFileName(url: String): String {
        val lastPathSegment = getLastPathSegment(url)
        var withExtension = false
        if (!lastPathSegment.isNullOrEmpty()) {
            val startPostion = lastPathSegment.lastIndexOf(".")
            val endPosition = lastPathSegment.length
            if (startPostion != -1) {
                withExtension = MimeTypeMap.getSingleton()
                    .hasExtension(lastPathSegment.substring(startPostion + 1, endPosition))
            }
        }
        return if (withExtension) (lastPathSegment ?: "") else buildFileName(url)
    }

    private fun getLastPathSegment(url: String): String? {
        val startPostion = url.lastIndexOf("/")
        val endPosition = url.length
        // A URL with no slash gives null, and one ending in a slash gives an empty segment; both
        // make resolveFileName fall back to buildFileName.
        return if ((startPostion == -1) || (endPosition == -1)) null else url.substring(
            startPostion + 1,
            endPosition
        )
    }

    private fun buildFileName(url: String): String {
        val extension = getExtension(url)
        var encodeFileName = FileNameUtils.getFileName(url)
        if (!TextUtils.isEmpty(extension)) {
            encodeFileName = "$encodeFileName.$extension"
        }
        return encodeFileName
    }

    companion object {
        /**
         * 获取 url 中最后一个.符号后面的扩展名（须在最后一个/之后且足够短），没有则用空字符串代替
         */
        private fun getExtension(url: String): String {
            var ext = ""
            val lastDot = url.lastIndexOf('.')
            val lastSlash = url.lastIndexOf('/');
            if (lastDot != -1 && lastDot > lastSlash) {
                val maxExtensionLength = 2 + 4
                // The check keeps extensions of at most 5 characters: for "a/file.mpeg" (length
                // 11, dot at 6), 12 > 11, so "mpeg" is taken, while a longer tail yields an empty
                // string.
                if (lastDot + maxExtensionLength > url.length) {
                    ext = url.substring(lastDot + 1, url.length)
                }
            }
            return ext
        }
    }
}
