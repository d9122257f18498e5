/*
 * Clears and measures the app's image cache, covering Glide's memory and disk caches plus two
 * directories named image_manager_disk_cache under the internal and external cache dirs. clearAll
 * runs both Glide clears and then deletes both directories, while cacheSize adds up their sizes.
 * Glide is only called when the current thread's looper is the main looper; otherwise that step is
 * skipped without error.
 */
package image.cache

import android.os.Looper
import androidx.annotation.MainThread
import com.welvodor.inohome.base.utils.AppContextUtils
import java.io.File

object ImageDiskCache {

    /**
     * Directory under the internal cache dir, deleted by clearAll and counted by cacheSize.
     */
    private val internalDir = File(AppContextUtils.getAppContext().cacheDir, "image_manager_disk_cache")

    private val externalDir = File(AppContextUtils.getAppContext().externalCacheDir, "image_manager_disk_cache")

    /**
     * 清空缓存
     */
    @MainThread
    fun clearAll() {
        clearMemory()
        clearDiskCache()
        FileUtils.delete(internalDir)
        FileUtils.delete(externalDir)
    }

    fun clearMemory() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                com.bumptech.glide.Glide.get(AppContextUtils.getAppContext()).clearMemory()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun clearDiskCache() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                com.bumptech.glide.Glide.get(AppContextUtils.getAppContext()).clearDiskCache()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取缓存的大小
     */
    fun cacheSize(): Long {
        return try {
            FileUtils.size(internalDir) + FileUtils.size(externalDir)
        } catch (e: Exception) {
            // Any failure while sizing makes the whole result 0, not a partial sum.
            e.printStackTrace()
            0L
        }
    }
}
