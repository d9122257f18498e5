package multipart

import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The file as one form-data part named [name], with the file's name and the content type its
 * extension suggests (application/octet-stream when none does).
 */
fun File.toMultipartPart(name: String): MultipartBody.Part {
    val type = URLConnection.guessContentTypeFromName(this.name) ?: "application/octet-stream"
    return MultipartBody.Part.createFormData(name, this.name, asRequestBody(type.toMediaTypeOrNull()))
}
