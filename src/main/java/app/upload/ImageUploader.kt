/*
 * Prepares a picked image for upload. It turns the Uri into a File and compresses image files with
 * Luban. On each path it hands the callback either the compressed file or the original one. Files
 * that are not images, setup exceptions and compression errors all fall back to the original file.
 */
package app.upload

import android.content.Context
import android.net.Uri
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.utils.DrawableBitmapUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.UriUtils
import java.io.File
import top.zibin.luban.Luban

object ImageUploader {

    fun compressAndUpload(context: Context?, uri: Uri, uploadCallback: (File) -> Unit) {
        LogUtils.infoTag(LogTag.Common.UPLOAD, "选择的图片路径：${uri.path ?: ""}")
        val file = UriUtils.uri2File(uri)
        LogUtils.infoTag(LogTag.Common.UPLOAD, "选择的图片uri2File的真实路径：${file.path}")
        if (DrawableBitmapUtils.isImage(file)) {
            try {
                // Luban leaves files below the ignoreBy size, in kilobytes, uncompressed. The
                // result arrives through CompressCallback.
                Luban.with(context)
                    .load(file)
                    .ignoreBy(100)
                    .setCompressListener(CompressCallback(uploadCallback, file))
                    .launch()
            } catch (e: Exception) {
                // Launch failed, so the original file is uploaded uncompressed.
                LogUtils.errorTag(LogTag.Common.UPLOAD, "压缩失败：${e.message}")
                uploadCallback.invoke(file)
            }
        } else {
            LogUtils.errorTag(LogTag.Common.UPLOAD, "选择的图片：${file.path}不是图片类型")
            uploadCallback.invoke(file)
        }
    }


    /**
     * Keeps the original file so that every failure can still upload something.
     */
    class CompressCallback(private val uploadCallback: (File) -> Unit, private val file: File) :
        top.zibin.luban.OnCompressListener {
        /**
         * Nothing is done when compression starts.
         */
        override fun onStart() {
            // 压缩开始前调用，可以在方法内启动 loading UI
        }

        override fun onSuccess(file: File?) {
            LogUtils.infoTag(LogTag.Common.UPLOAD, "选择的图片压缩后的路径：${file?.path}")
            // The output is checked again. A null file or a non-image file falls back to
            // this.file, because the parameter shadows the field.
            if (file != null && DrawableBitmapUtils.isImage(file)) {
                uploadCallback.invoke(file)
            } else {
                uploadCallback.invoke(this.file)
            }
        }

        override fun onError(e: Throwable?) {
            LogUtils.errorTag(LogTag.Common.UPLOAD, "压缩失败：${e?.message}")
            uploadCallback.invoke(file)
        }

    }
}
