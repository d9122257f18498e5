/*
 * Asks a camera app to capture a photo into a destination uri chosen before launch, and returns
 * that uri if the capture succeeded. On Q and later a JPEG MediaStore row is inserted under DCIM.
 * Below Q a FileProvider content uri is built for a file in the external cache directory. The uri
 * field carries the destination from createIntent to parseResult, so they must be called in that
 * order on one instance.
 */
package app.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.core.content.contentValuesOf
import com.welvodor.inohome.base.utils.LogUtils
import java.io.File

/**
 * A contract to take a photo,
 * and save to MediaStore.Images.Media.EXTERNAL_CONTENT_URI for Android Q and above or
 * external cache directory below Android Q.
 */
class TakePhotoContract : ActivityResultContract<Unit?, Uri?>() {

    companion object {
        const val TAG = "TakePhotoContract"
    }

    var uri: Uri? = null

    override fun createIntent(context: Context, input: Unit?): Intent {
        val fileName = "IMG_" + System.currentTimeMillis() + ".jpg"
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = contentValuesOf(
                MediaStore.MediaColumns.DISPLAY_NAME to fileName,
                MediaStore.MediaColumns.MIME_TYPE to "image/jpeg",
                MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM
            )
            // With no inserted row the uri stays null, and parseResult then returns null even on
            // RESULT_OK.
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            // The authority packageName + ".provider" must be a declared FileProvider whose paths
            // cover the external cache directory, or getUriForFile throws
            // IllegalArgumentException.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                File(context.externalCacheDir, "/$fileName")
            )
        }
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        LogUtils.i(TAG, "Take photo, resultCode: $resultCode, uri: $uri")
        return if (resultCode == Activity.RESULT_OK) uri else null
    }

}
