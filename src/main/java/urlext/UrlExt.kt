package urlext

import android.content.Intent
import android.net.Uri
import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.base.utils.LogUtils

/** The schemes that a web view loads itself; a link of any other scheme is for an app to open. */
private val WEB_SCHEMES = setOf("http", "https", "file", "about", "data", "javascript", "blob")

/** The link as a Uri, or null when it can't be parsed. */
fun String?.parseUri(): Uri? = if (isNullOrEmpty()) null else runCatching { Uri.parse(this) }.getOrNull()

/** A link that the web view does not load itself (tel:, mailto:, an app's own scheme...). */
fun Uri?.isInterceptUri(): Boolean {
    val scheme = this?.scheme?.lowercase() ?: return false
    return scheme !in WEB_SCHEMES
}

/** Opens the link in the app that handles it; nothing happens when no app does. */
fun Uri?.handleInterceptUri() {
    val uri = this ?: return
    try {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContextUtils.getContext().startActivity(intent)
    } catch (e: Exception) {
        LogUtils.error("handleInterceptUri $uri", e)
    }
}

/** The link as a Uri, to read its parts (query parameters...). */
fun parseUrl(url: String): Uri = Uri.parse(url)
