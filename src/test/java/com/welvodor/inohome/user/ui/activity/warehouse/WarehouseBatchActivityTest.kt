/*
 * Checks the batch page of a warehouse against a local backend: ticking rows, copying or moving
 * them to another warehouse through the picker dialog, deleting them, and that a rebuilt page
 * drops an open picker. Setup and teardown match the other warehouse tests. The page is opened
 * straight from an intent with the warehouse id and a list type of 0. tap finds a shown text and
 * clicks its nearest clickable ancestor, and pickInDialog waits for the picker fragment, lays out
 * its list and confirms a row; server state is then read through packs.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.inohome.base.widget.dialog.warehouse.BaseWarehouseDialog
import backend.BackendServer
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
import com.welvodor.inohome.signInByPhone
import com.welvodor.inohome.user.R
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

/**
 * The batch page of a warehouse (route /module_user/warehouse/batch, as the detail's more menu opens it):
 * the rows ticked are copied or moved to the warehouse picked in the dialog, or deleted, at the server, and
 * the page shows what stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WarehouseBatchActivityTest {
    /**
     * A new server per test instance, started and stopped around each test.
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
     * Text of shown views only, depth first; hidden subtrees add nothing.
     */
    private fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        root is TextView -> listOf(root.text.toString())
        else -> emptyList()
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    /**
     * Resource ids of the first 10 packs in that warehouse, in the server's order.
     */
    private fun packs(warehouseId: String) =
        runBlocking { api.getPackList(userId, warehouseId, null, "", 1, 10).data!!.list!!.map { it.resourceId } }

    /**
     * Clears ClickUtils' LAST_CLICK map, takes the first shown TextView whose text matches
     * exactly, then climbs to the nearest ancestor with a click listener, so a tap on a row's
     * label clicks the row; first() fails the test when no such text is shown.
     */
    private fun tap(root: View, text: String) {
        ClickUtils::class.java.getDeclaredField("LAST_CLICK").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        var target: View = views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        // The climb stops at the topmost view whose parent is not a View, which is then clicked
        // even without a listener.
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
    }

    /**
     * Every view of the tree in pre-order, the root first; for a group holding two leaves the list
     * has three entries.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Picks the warehouse named [name] in the copy or move dialog that the batch page shows, and confirms. */
    private fun pickInDialog(page: WarehouseBatchActivity, name: String) {
        // The dialog's view must exist before its list can be found.
        idleUntil { page.supportFragmentManager.fragments.any { it is BaseWarehouseDialog && it.view != null } }
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<BaseWarehouseDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.warehouse_list)
        // Two rows are expected: the default warehouse and Tools.
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // Measures and lays out the list, its height capped at 1920, so the adapter's rows exist
        // as children to click.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.user_tv_warehouse_name).text.toString() == name }.performClick()
        // A row is picked first, then the dialog's confirm button sends the request.
        dialog.requireView().findViewById<View>(R.id.user_btn_ensure).performClick()
    }

    @Test
    fun copyMoveAndDeleteReachTheServer() {
        val default = runBlocking { api.getWarehouseList(userId, 1, 10).data!!.list!!.single().id!! }
        val tools = runBlocking {
            // pr1 and pr2 go into the default warehouse before Tools is made, so Tools starts
            // empty.
            api.addToWarehouse(JaPackAddReq(default, userId, listOf(JaPackAddReq.Pack("pr1", 1), JaPackAddReq.Pack("pr2", 1))))
            api.addWarehouse(JaWarehouseAddReq(userId, "Tools")).data!!
        }
        val intent = Intent(app, WarehouseBatchActivity::class.java).putExtra("warehouseId", default).putExtra("listType", 0)
        val page = open(WarehouseBatchActivity::class.java, intent)
        val root = page.window.decorView
        idleUntil { texts(root).containsAll(listOf("Lumen L1 oak", "Lumen L2 walnut")) }

        // nothing ticked: the page says so and asks nothing of the server
        tap(root, "移动到")
        // No picker fragment is added when no row is ticked.
        assertTrue(page.supportFragmentManager.fragments.none { it is BaseWarehouseDialog })

        // Ticks the pr2 row by tapping its text.
        tap(root, "Lumen L2 walnut")
        tap(root, "复制到")
        pickInDialog(page, "Tools")
        // A copy leaves the default warehouse unchanged, as the next line checks.
        idleUntil { packs(tools) == listOf("pr2") }
        assertEquals(listOf("pr1", "pr2"), packs(default))

        // Waits for the copy picker to go, so the next pickInDialog finds a single dialog.
        idleUntil { page.supportFragmentManager.fragments.none { it is BaseWarehouseDialog } }
        // Only pr1 moves below, so this tap clears the tick pr2 kept from the copy.
        tap(root, "Lumen L2 walnut")
        tap(root, "Lumen L1 oak")
        tap(root, "移动到")
        pickInDialog(page, "Tools")
        // The server appends pr1 after pr2 in Tools, and the moved row leaves the page.
        idleUntil { packs(tools) == listOf("pr2", "pr1") && !texts(root).contains("Lumen L1 oak") }
        assertEquals(listOf("pr2"), packs(default))

        // The remaining row may be redrawn after the move, so the test waits for it before
        // tapping.
        idleUntil { texts(root).contains("Lumen L2 walnut") }
        tap(root, "Lumen L2 walnut")
        tap(root, "删除")
        // Delete first asks for confirmation in a plain dialog, and its right button confirms.
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.base_btn_right).performClick()
        idleUntil { packs(default).isEmpty() && !texts(root).contains("Lumen L2 walnut") }
        // Deleting from the default warehouse leaves Tools' two packs untouched.
        assertEquals(listOf("pr2", "pr1"), packs(tools))
    }

    @Test
    fun aCopyOrMoveDialogOpenWhenThePageIsRebuiltIsClosedOnTheRebuiltPage() {
        val default = runBlocking { api.getWarehouseList(userId, 1, 10).data!!.list!!.single().id!! }
        // One pack is enough to tick a row for each action.
        runBlocking { api.addToWarehouse(JaPackAddReq(default, userId, listOf(JaPackAddReq.Pack("pr1", 1)))) }
        val intent = Intent(app, WarehouseBatchActivity::class.java).putExtra("warehouseId", default).putExtra("listType", 0)
        open(WarehouseBatchActivity::class.java, intent)
        // Both actions run on one controller, the second on the page rebuilt by the first pass.
        for (action in listOf("复制到", "移动到")) {
            // After a recreate the controller returns the rebuilt activity, so each pass reads the
            // current page.
            val root = screens.last().get().window.decorView
            idleUntil { texts(root).contains("Lumen L1 oak") }
            tap(root, "Lumen L1 oak")
            tap(root, action)
            // Waits until the picker is attached as a fragment before rebuilding.
            idleUntil { (screens.last().get() as WarehouseBatchActivity).supportFragmentManager.fragments.any { it is BaseWarehouseDialog } }
            // Android rebuilds the page, as when the phone turns
            val page = screens.last().recreate().get() as WarehouseBatchActivity
            idleUntil { texts(page.window.decorView).contains("Lumen L1 oak") }
            // The rebuilt page, once its rows load, has no picker fragment.
            assertTrue(page.supportFragmentManager.fragments.none { it is BaseWarehouseDialog })
        }
    }
}
