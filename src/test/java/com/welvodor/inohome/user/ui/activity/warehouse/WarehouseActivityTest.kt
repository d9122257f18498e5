/*
 * Checks the warehouse list page, a warehouse's detail tabs, adding a product to a warehouse from
 * the product page, and making a warehouse from the list page, all against a local backend. Setup
 * and teardown match the rename test, with the download library's provider created as well. The
 * tests seed data through the warehouse API, open pages by route or by the intent a tap started,
 * wait on the main looper with idleUntil, and read the screen through texts and rowNames. Taps
 * that ClickUtils might throttle are preceded by clearing its map or by advancing the looper
 * clock.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.liulishuo.okdownload.OkDownloadProvider
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaWarehouseApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.base.widget.HouseToolbar
import com.welvodor.inohome.base.widget.dialog.warehouse.AddWarehouseDialog
import com.welvodor.inohome.detail.ui.activity.DetailActivity
import com.welvodor.inohome.signInByPhone
import com.welvodor.inohome.user.dialog.BatchDialog
import com.welvodor.inohome.user.R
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.RouteManager

/**
 * The warehouse page (route /module_user/warehouse) of a signed-in user: the default warehouse and one
 * the user added as rows on the screen; a row opens that warehouse's detail, whose tabs show its packs
 * from the backend (all of them, and the documents alone under the documents tab); a product added from its
 * detail through the add-to-warehouse dialog is at the server, and the dialog's snack bar opens the warehouse
 * that lists it; the toolbar's add icon makes a new warehouse through the name dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WarehouseActivityTest {
    /**
     * A new server per test instance; JUnit builds a fresh instance for each test.
     */
    private val server = BackendServer.create()
    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private lateinit var api: JaWarehouseApi
    private lateinit var userId: String

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // The download library's provider is created alongside the app's own.
        Robolectric.buildContentProvider(OkDownloadProvider::class.java).create()
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        val login = signInByPhone(server, "13800007777", "user7777")
        userId = login.userId!!
        api = retrofit.create(JaWarehouseApi::class.java)
    }

    @After
    fun stop() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    /**
     * Runs main-looper work every 50 ms until the condition holds, failing after 10 seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Collects text depth first from shown views only: a hidden group drops its whole subtree and
     * non-text leaves add nothing. For a shown layout holding a TextView "A" and a hidden group
     * with "B", the result is ["A"].
     */
    private fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        root is TextView -> listOf(root.text.toString())
        else -> emptyList()
    }

    /**
     * Builds the activity to resumed and records its controller for teardown.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    /** The warehouse page as its route opens it. */
    private fun openWarehousePage(): WarehouseActivity {
        val postcard = RouteManager.getInstance().build("/module_user/warehouse")
        // completion fills in the postcard's destination class, which the intent below needs.
        LogisticsCenter.completion(postcard)
        return open(WarehouseActivity::class.java, Intent(app, postcard.destination))
    }

    /** Forgets the taps that ClickUtils' throttle holds, so the next tap counts. */
    private fun clearClickThrottle() = ClickUtils::class.java.getDeclaredField("LAST_CLICK")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    /**
     * Names from attached rows only; a child without the name view is skipped.
     */
    private fun rowNames(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.user_tv_warehouse_name)?.text?.toString() }

    @Test
    fun rowsShowTheWarehousesAndARowOpensItsDetail() {
        // single() asserts the user starts with exactly one warehouse.
        val default = runBlocking { api.getWarehouseList(userId, 1, 10).data!!.list!!.single().name }
        runBlocking {
            val tools = api.addWarehouse(JaWarehouseAddReq(userId, "Tools")).data!!
            // Seeds Tools with two packs, pr1 and d1, so the detail page has items for more than
            // one tab.
            api.addToWarehouse(JaPackAddReq(tools, userId, listOf(JaPackAddReq.Pack("pr1", 1), JaPackAddReq.Pack("d1", 4))))
        }

        val page = openWarehousePage()
        val list = page.findViewById<RecyclerView>(R.id.user_rv_warehouse)
        val rowNames = { rowNames(list) }
        idleUntil { rowNames() == listOf(default, "Tools") }

        clearClickThrottle()
        // Child 1 is the second row, Tools, going by the order checked just above.
        list.getChildAt(1).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WarehouseDetailActivity::class.java.name, intent.component!!.className)
        val detail = open(WarehouseDetailActivity::class.java, intent)
        // Waits until the texts shown for both seeded packs appear somewhere on the detail page.
        idleUntil { texts(detail.window.decorView).containsAll(listOf("Lumen L1 oak", "Lumen installation guide")) }
        assertEquals("Tools", detail.findViewById<TextView>(R.id.user_tv_title).text.toString())

        // the documents tab (the last) lists the document alone
        detail.findViewById<ViewPager2>(R.id.user_vp_warehouse).currentItem = 4
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so with ids equal to
        // positions page 4 is "f4"; null until that page is created.
        val docs = { (detail as FragmentActivity).supportFragmentManager.findFragmentByTag("f4")?.view?.let { texts(it) } }
        idleUntil { docs()?.contains("Lumen installation guide") == true }
        // docs() is non-null here because the wait above needed it to be.
        assertTrue("Lumen L1 oak" !in docs()!!)

        // the more-actions sheet open when Android rebuilds the page (a turn of the phone) is closed on it
        clearClickThrottle()
        detail.findViewById<View>(R.id.user_iv_more).performClick()
        // The sheet is shown as a fragment, so the wait goes on the fragment manager, not on a
        // window.
        idleUntil { detail.supportFragmentManager.fragments.any { it is BatchDialog } }
        // recreate() swaps a new activity into the same controller, so teardown still destroys the
        // rebuilt page.
        val rebuilt = screens.last().recreate().get() as WarehouseDetailActivity
        // Waits for the rebuilt page to load its title before checking that no sheet came back.
        idleUntil { rebuilt.findViewById<TextView>(R.id.user_tv_title).text.toString() == "Tools" }
        assertTrue(rebuilt.supportFragmentManager.fragments.none { it is BatchDialog })
    }

    @Test
    fun aProductAddedFromItsDetailShowsInTheWarehouseThatTheSnackBarOpens() {
        val postcard = RouteManager.getInstance().build("/module_detail/detail").withString("id", "pr1")
        LogisticsCenter.completion(postcard)
        // The postcard's extras, with id pr1, are copied into the intent so the product page knows
        // what to load.
        val detail = open(DetailActivity::class.java, Intent(app, postcard.destination).putExtras(postcard.extras))
        val root = detail.window.decorView
        idleUntil {
            // Measures and lays out the whole page at 1080 by 1920 on each pass, so lists that
            // make rows only during layout have children to read.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            "Lumen L1 oak" in texts(root)
        }
        detail.findViewById<View>(R.id.warehouseButton).performClick()
        val dialog = { detail.supportFragmentManager.fragments.filterIsInstance<AddWarehouseDialog>().singleOrNull() }
        // The dialog lists the user's warehouses; one item means the default warehouse is loaded
        // and can be confirmed.
        idleUntil { dialog()?.view?.findViewById<RecyclerView>(R.id.warehouse_list)?.adapter?.itemCount == 1 }
        dialog()!!.requireView().findViewById<View>(R.id.user_btn_ensure).performClick()
        // The product went to the only warehouse, so its id comes from single().
        val warehouse = runBlocking { api.getWarehouseList(userId, 1, 10).data!!.list!!.single().id!! }
        // The snack bar's action view appears only after the add has returned.
        idleUntil { root.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        // Asks the server for the first 10 packs of that warehouse and expects exactly pr1.
        assertEquals(listOf("pr1"), runBlocking { api.getPackList(userId, warehouse, null, "", 1, 10).data!!.list!!.map { it.resourceId } })

        root.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The snack bar's action starts the warehouse detail; the test opens that intent itself.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WarehouseDetailActivity::class.java.name, intent.component!!.className)
        val page = open(WarehouseDetailActivity::class.java, intent)
        idleUntil { "Lumen L1 oak" in texts(page.window.decorView) }
    }

    @Test
    fun theAddIconMakesAWarehouseThroughTheNameDialog() {
        // Nothing is seeded here, so the page should list the one warehouse the user starts with.
        val default = runBlocking { api.getWarehouseList(userId, 1, 10).data!!.list!!.single().name }
        val page = openWarehousePage()
        val list = page.findViewById<RecyclerView>(R.id.user_rv_warehouse)
        val rowNames = { rowNames(list) }
        idleUntil { rowNames() == listOf(default) }

        page.findViewById<HouseToolbar>(R.id.toolbar).getRightView().performClick()
        // The name dialog is a plain dialog, not a fragment, so ShadowDialog finds it.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // an empty name gives the page's message and the dialog stays
        dialog.findViewById<View>(R.id.base_btn_right).performClick()
        assertEquals("\u88c5\u5907\u5305\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.base_input).setText("Garage")
        // Moves the main-looper clock on by ClickUtils.INTERVAL so the throttle lets the second
        // tap on the same button through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickUtils.INTERVAL))
        dialog.findViewById<View>(R.id.base_btn_right).performClick()
        // Both the dialog closing and the new row showing are awaited, as they follow the server's
        // reply.
        idleUntil { !dialog.isShowing && rowNames() == listOf(default, "Garage") }
        // The server lists the new warehouse after the default one.
        assertEquals(listOf(default, "Garage"), runBlocking { api.getWarehouseList(userId, 1, 10).data!!.list!!.map { it.name } })
    }
}
