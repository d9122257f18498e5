package weblayout

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.just.agentweb.IWebLayout

/**
 * The layout that AgentWeb puts into the page: a frame holding the page's WebView, both filling the
 * container.
 */
class CustomWebLayout(context: Context) : IWebLayout {
    private val webView = WebView(context)
    private val layout = FrameLayout(context).apply {
        addView(
            webView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun getLayout(): ViewGroup = layout

    override fun getWebView(): WebView = webView
}
