/*
 * Launches an external crop activity on a given image uri and reports where the square crop was
 * written. createIntent picks the destination before launch: a new MediaStore image row under DCIM
 * on Android Q and later, or a file uri in the external cache directory on earlier versions. It
 * stores that uri with the generated name in the result field. parseResult hands back that stored
 * value only on RESULT_OK, so createIntent must run first on the same instance, and each new
 * launch replaces the pending result.
 */
package app.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.contentValuesOf
import com.welvodor.inohome.base.utils.LogUtils
import java.io.File

/**
 * A contract that converts uri to cropped uri.
 */
class CropPhotoContract : ActivityResultContract<Uri, CropPhotoContract.CropResult?>() {

    data class CropResult(
        val uri: Uri,
        val fileName: String,
    ) {
        override fun toString(): String = "{ uri: $uri, fileName: $fileName }"
    }

    companion object {
        const val TAG = "CropPhotoContract"

        /**
         * Width and height in pixels sent as outputX and outputY, so with the 1:1 aspect extras
         * the crop comes out 300 by 300.
         */
        private const val SIZE = 300

        private const val OUTPUT_FORMAT: String = "outputFormat"
    }

    /**
     * Set by the latest createIntent and read by parseResult; the data intent returned by the crop
     * activity is never read.
     */
    var result: CropResult? = null

    override fun parseResult(resultCode: Int, intent: Intent?): CropResult? {
        LogUtils.i(TAG, "Crop photo, resultCode: $resultCode output: $result")
        return if (resultCode == Activity.RESULT_OK) result else null
    }

    override fun createIntent(context: Context, input: Uri): Intent {
        val mimeType = context.contentResolver.getType(input)
        // The name is built as "IMG_" + milliseconds + "." + extension, so image/png gives
        // IMG_<millis>.png; if the mime type has no known extension, string concatenation writes
        // "null" as the extension.
        val fileName = "IMG_" + System.currentTimeMillis() + "." +
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        val output = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = contentValuesOf(
                MediaStore.MediaColumns.DISPLAY_NAME to fileName,
                MediaStore.MediaColumns.MIME_TYPE to mimeType,
                MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM,
            )
            // If the insert yields no row, the !! throws NullPointerException and no intent is
            // returned.
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        } else {
            // Requires an available external cache directory, otherwise the !! throws.
            val file = File(context.externalCacheDir!!.absolutePath, fileName)
            Uri.fromFile(file)
        }
        result = CropResult(output, fileName)
        // The crop app reads the input through the granted read permission and writes to
        // EXTRA_OUTPUT, because return-data is false and no bitmap comes back in the result.
        return Intent("com.android.camera.action.CROP")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setDataAndType(input, "image/*")
            .putExtra("outputX", SIZE)
            .putExtra("outputY", SIZE)
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra("scale", true)
            .putExtra("crop", true)
            .putExtra("return-data", false)
            .putExtra("noFaceDetection", true)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .putExtra(
                OUTPUT_FORMAT,
                Bitmap.CompressFormat.JPEG.toString()
            ) // 裁剪成的图片的格式jpg,png 等
    }

}
