/*
 * Reports and clears the app's cache by walking the internal and external cache directories.
 * sizeOf adds up file lengths recursively, getCacheSize formats the total, and clearCache runs
 * clear on the IO dispatcher, then emits the size string the caller passed in, so callers measure
 * before clearing.
 */
package com.welvodor.inohome.base.cache

import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.base.utils.FileSizeFormatter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 应用缓存：内部与外部缓存目录中的文件
 */
object CacheUtils {

    private fun cacheDirs(): List<File> {
        val context = AppContextUtils.getContext()
        // externalCacheDir is null when external storage is unavailable; listOfNotNull drops it,
        // leaving only the internal directory.
        return listOfNotNull(context.cacheDir, context.externalCacheDir)
    }

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles().orEmpty().sumOf { sizeOf(it) } else file.length()

    /** 缓存大小，带单位，如 "1.5MB" */
    fun getCacheSize(): String = FileSizeFormatter.formatSize(cacheDirs().sumOf { sizeOf(it) })

    /** 删除缓存目录中的全部文件（目录本身保留） */
    fun clear() {
        cacheDirs().forEach { dir -> dir.listFiles().orEmpty().forEach { it.deleteRecursively() } }
    }

    /** 在 IO 线程清理缓存，完成后发出清理前的大小 [size] */
    fun clearCache(size: String): Flow<String> = flow {
        clear()
        emit(size)
    }.flowOn(Dispatchers.IO)
}
