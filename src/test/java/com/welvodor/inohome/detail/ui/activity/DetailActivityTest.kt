package com.welvodor.inohome.detail.ui.activity

import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteManager

/**
 * The product detail: its route opens DetailActivity, which loads the product from the backend and
 * shows it in the product page (ProductDetailFragment), whose header carries the product's name.
 */
@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    private val server = BackendServer.create()

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // the shared Retrofit that DetailModel's requests use, on this test's server
        JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun routeShowsTheProductsName() {
        // the route DetailJumpUtil.jumpDetailActivity navigates to, resolved by ARouter's tables
        val postcard = RouteManager.getInstance().build("/module_detail/detail").withString("id", "pr1")
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val screen = Robolectric.buildActivity(DetailActivity::class.java, intent).setup()
        try {
            val root = screen.get().window.decorView
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
            }
            assertTrue(texts(root).toString(), "Lumen L1 oak" in texts(root))
        } finally {
            screen.pause().stop().destroy()
        }
    }
}
