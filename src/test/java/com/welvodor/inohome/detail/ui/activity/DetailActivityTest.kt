package com.welvodor.inohome.detail.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.R
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaShopCartApi
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.base.widget.dialog.modelparts.AddShopCartDialog
import com.welvodor.inohome.detail.ui.widget.DetailAddContrastAnimatorView
import com.welvodor.inohome.signInByPhone
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import router.RouteManager

/**
 * The product detail: its route opens DetailActivity, which loads the product from the backend and
 * shows it in the product page (ProductDetailFragment), whose header carries the product's name. Signed in, the
 * bottom bar's 加入购物车 adds a cart-enabled product through AddShopCartDialog; one that the seed keeps out of
 * the cart only gets a toast.
 */
@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    private val server = BackendServer.create()
    private val screens = mutableListOf<ActivityController<DetailActivity>>()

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
        screens.reversed().forEach { it.pause().stop().destroy() }
        SpUtils.getSp("file_user").remove("user_info")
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

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // the clock moves too, for the dialog's transition and the page's animation
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** The detail as its route opens it, once the product's name shows. */
    private fun openDetail(id: String, name: String): DetailActivity {
        val postcard = RouteManager.getInstance().build("/module_detail/detail").withString("id", id)
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination).putExtras(postcard.extras)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().also { screens += it }.get()
        idleUntil { name in texts(detail.window.decorView) }
        return detail
    }

    @Test
    fun addCartAddsTheProductAtTheServerAndTheBadgeCountsIt() {
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        signInByPhone(server, "13800005555", "user5555")

        val detail = openDetail("pr1", "Lumen L1 oak")
        val badge = detail.findViewById<TextView>(R.id.shoppingCartNumView)
        assertEquals("", badge.text.toString())
        detail.findViewById<View>(R.id.addCartButton).performClick()
        val dialog = { detail.supportFragmentManager.fragments.filterIsInstance<AddShopCartDialog>().singleOrNull() }
        // the series' models that may go to the cart: L1 and L2, not L3
        idleUntil { dialog()?.view?.findViewById<RecyclerView>(R.id.user_rv_model)?.adapter?.itemCount == 2 }
        dialog()!!.requireView().findViewById<View>(R.id.base_btn_ensure).performClick()
        // Robolectric draws no window: the dialog's frames are drawn here, as a device does, so its transition runs
        val frames = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        val window = dialog()!!.requireDialog().window!!.decorView
        idleUntil { window.draw(frames); dialog() == null && badge.text.toString() == "1" }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        val cart = runBlocking { retrofit.create(JaShopCartApi::class.java).getGoodsGroup("pr1", false).data!! }
        assertEquals(1, cart.seriesProducts!!.single { it.id == "pr1" }.num)
        // the add-cart animation ran on the page's overlay and hid it when done
        val decor = detail.window.decorView as ViewGroup
        val overlay = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<DetailAddContrastAnimatorView>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(1, overlay.childCount)
        assertEquals(View.GONE, overlay.visibility)

        // opened again after a pause, then Android rebuilds the page (as when the phone turns)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        detail.findViewById<View>(R.id.addCartButton).performClick()
        idleUntil { dialog() != null }
        val rebuilt = screens.last().recreate().get()
        idleUntil { "Lumen L1 oak" in texts(rebuilt.window.decorView) }
        assertTrue(rebuilt.supportFragmentManager.fragments.none { it is AddShopCartDialog })

        // L3 stays out of the cart
        val other = openDetail("pr3", "Lumen L3 laminate")
        other.findViewById<View>(R.id.addCartButton).performClick()
        assertEquals("该产品暂不支持加入购物车", ShadowToast.getTextOfLatestToast())
    }
}
