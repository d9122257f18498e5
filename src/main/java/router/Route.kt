package router

import android.net.Uri
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil

/**
 * Opens a link that the server hands out (a banner's): a web address in the web page screen, any other
 * link as an in-app route (its path is the route path), with [id] as the "id" extra.
 */
fun route(link: String?, id: String? = null) {
    if (link.isNullOrEmpty()) return
    if (link.startsWith("http://") || link.startsWith("https://")) {
        CommonJumpUtil.jumpWebViewActivity("", link)
    } else {
        RouteManager.getInstance().build(Uri.parse(link).path.orEmpty()).withString("id", id).navigation()
    }
}
