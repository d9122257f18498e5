/*
 * Walks the rename flow against a local backend. Setup starts the server, points the app at it,
 * creates the app's content provider, gives the router the application context and signs in, then
 * builds a warehouse API client. The test uses that client to seed a second warehouse and later to
 * read the names back, so the server's answer is checked beside what the pages show. Teardown
 * destroys every opened screen, newest first, before stopping the server, and clears the stored
 * user info and the URL property so the next test starts signed out.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.widget.HouseToolbar
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaWarehouseApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.signInByPhone
import com.welvodor.inohome.user.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import router.RouteManager

/**
 * Renaming a warehouse as a user does it: the info page's name row opens the rename page, an empty name
 * gives the page's message, and a new name is saved at the server and shown on the warehouse page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ModifyWarehouseNameActivityTest {
    private val server = BackendServer.create()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller opened through open is kept here so stop can take each one down.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private lateinit var api: JaWarehouseApi
    private lateinit var userId: String

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, and port() then reports the chosen one for the
        // URL.
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // Writes the application into the router's static mContext field by reflection, before any
        // route is built.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        val login = signInByPhone(server, "13800007777", "user7777")
        // The !! fails setup at once if the sign-in gives no user id.
        userId = login.userId!!
        api = retrofit.create(JaWarehouseApi::class.java)
    }

    @After
    fun stop() {
        // Reversed, so the page opened last goes down first, each passing through pause, stop and
        // destroy.
        screens.reversed().forEach { it.pause().stop().destroy() }
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    /**
     * Polls the condition, running queued main-looper work and sleeping 50 ms between checks so
     * replies from the server can post back, and fails with "timed out" once 10_000 ms have
     * passed; a condition true on the first check returns without idling.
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
     * setup() drives the activity to the resumed state, and the controller is recorded for
     * teardown.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    /**
     * Names of the first page of up to 10 warehouses, in the server's order.
     */
    private fun names() = runBlocking { api.getWarehouseList(userId, 1, 10).data!!.list!!.map { it.name } }

    @Test
    fun theNameRowRenamesTheWarehouseAtTheServerAndOnThePage() {
        val tools = runBlocking { api.addWarehouse(JaWarehouseAddReq(userId, "Tools")).data!! }
        // The signed-in user already has a warehouse besides Tools; its name is taken from the
        // server, not fixed in the test.
        val default = names().first()
        val postcard = RouteManager.getInstance().build("/module_user/warehouse")
        LogisticsCenter.completion(postcard)
        val page = open(WarehouseActivity::class.java, Intent(app, postcard.destination))
        val list = page.findViewById<RecyclerView>(R.id.user_rv_warehouse)
        // Reads only rows currently attached as children, and mapNotNull skips any child without
        // the name view.
        val rowNames = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.user_tv_warehouse_name)?.text?.toString() } }
        idleUntil { rowNames() == listOf(default, "Tools") }

        // the info page's name row opens the rename page with the warehouse
        val info = open(WarehouseInfoActivity::class.java, Intent(app, WarehouseInfoActivity::class.java)
            .putExtra("warehouseInfo", WareHouse(tools, "Tools", "0", false, emptyList())))
        // Empties ClickUtils' LAST_CLICK map so the tap below is not dropped as a repeat.
        ClickUtils::class.java.getDeclaredField("LAST_CLICK").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        info.findViewById<View>(R.id.nickname).performClick()
        // Robolectric records the started intent rather than opening it, so the test opens it
        // itself and the rename page gets the extras the info page put in.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ModifyWarehouseNameActivity::class.java.name, intent.component!!.className)
        val rename = open(ModifyWarehouseNameActivity::class.java, intent)
        val input = rename.findViewById<EditText>(R.id.user_input_warehouse_name)
        assertEquals("Tools", input.text.toString())
        // The save action is the right-hand view of the rename page's toolbar.
        val save = rename.findViewById<HouseToolbar>(R.id.titleBar).getRightView()

        // an empty name is refused with the page's message and nothing is sent
        input.setText("")
        save.performClick()
        // The expected text is the page's empty-name message, written as an escaped literal.
        assertEquals("\u88c5\u5907\u5305\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast())
        assertFalse(rename.isFinishing)

        input.setText("Garage")
        save.performClick()
        // The page finishes only after saving, so the server list is read after this wait.
        idleUntil { rename.isFinishing }
        assertEquals(listOf(default, "Garage"), names())
        // The warehouse page, still open underneath, must reload its rows to show the new name.
        idleUntil { rowNames() == listOf(default, "Garage") }
    }
}
