package image.cache

import com.welvodor.inohome.base.utils.AppContextUtils
import java.io.File

/**
 * Files for images the app writes itself (e.g. a bitmap to share), in the "images" folder of the
 * app's cache.
 */
object ImageCacheFiles {

    /** A new, not yet existing JPEG file in the image cache folder, created when missing. */
    @JvmStatic
    fun newImageFile(): File {
        val dir = File(AppContextUtils.getContext().cacheDir, "images")
        dir.mkdirs()
        return File(dir, "${System.currentTimeMillis()}.jpg")
    }
}
