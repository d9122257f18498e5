package image.cache

import com.welvodor.inohome.base.utils.AppContextUtils

/**
 * The root folder of the app's own files (downloads and saved media).
 */
object CacheUtil {

    /** The app's external cache folder (see app.storage.CacheConfig), else its internal one. */
    @JvmStatic
    fun getRootPath(): String {
        val context = AppContextUtils.getContext()
        return (context.externalCacheDir ?: context.cacheDir).absolutePath
    }
}
