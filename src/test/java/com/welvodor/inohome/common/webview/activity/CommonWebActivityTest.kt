package com.welvodor.inohome.common.webview.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.ClickUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web screen: CommonJumpUtil.jumpWebViewActivity routes to /module_common/webView/common, whose
 * activity hosts the toolbar page; the page shows the given title and hands the URL to its web view.
 */
@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {
    private val server = BackendServer.create()

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        clearClickThrottle()
        // ARouter starts activities from the Application it was first initialised with, which in this JVM
        // may be an earlier test's; on a device the process has one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        clearClickThrottle()
    }

    // a jump to a route stays in ClickUtils' static throttle, and each test's clock starts over
    private fun clearClickThrottle() = ClickUtils::class.java.getDeclaredField("LAST_CLICK")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun jumpOpensTheWebScreenWithTitleAndUrl() {
        val url = "http://127.0.0.1:${server.port()}/h5/help.html"
        CommonJumpUtil.jumpWebViewActivity("帮助中心", url)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val root = screen.get().window.decorView
        assertTrue(find(root, TextView::class.java).any { it.text.toString() == "帮助中心" })
        val webView = find(root, WebView::class.java).single()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        screen.pause().stop().destroy()
    }
}
