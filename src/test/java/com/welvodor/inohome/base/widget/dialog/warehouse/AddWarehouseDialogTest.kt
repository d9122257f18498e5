/*
 * Runs the add-to-warehouse dialog end to end against a BackendServer on a local port. start
 * points the server URL property at it before creating the app's content provider, and stop signs
 * out, stops the server, clears the property and empties ClickUtils' click record. The first test
 * adds a second warehouse through the API, checks it in the dialog and confirms, then reads that
 * warehouse's packs back to find the product. The second test creates a warehouse through the name
 * dialog that "+ New" opens, then checks both the list row and the backend's list.
 */
package com.welvodor.inohome.base.widget.dialog.warehouse

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaWarehouseApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.base.widget.R
import com.welvodor.inohome.signInByPhone
import com.welvodor.inohome.user.ui.activity.userinfo.ModifyNameActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The add-to-warehouse dialog on a Hilt screen: it lists the user's warehouses from the backend, a tap
 * checks another, and confirming adds the product to that warehouse, calls the ensure listener and closes;
 * its "+ New" makes a warehouse through the name dialog, which the list then shows.
 */
@RunWith(RobolectricTestRunner::class)
class AddWarehouseDialogTest {
    /**
     * A backend for this test instance, seeded with the user that signIn uses.
     */
    private val server = BackendServer.create()

    @Before
    fun start() {
        // Port 0 picks a free port, which port() then reports for the URL property.
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        // Created only after the property points at the local server.
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
    }

    @After
    fun stop() {
        // Removing the stored user signs out, so the next test starts signed out.
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        // ClickUtils keeps last-click times in a static map. Clearing it stops taps in this test
        // from being throttled in the next one.
        ClickUtils::class.java.getDeclaredField("LAST_CLICK").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * Twenty rounds of idling the main looper with 50 ms pauses give server replies time to arrive
     * and their main-thread work time to run.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /**
     * Lazy, so it is built on first use inside a test, after start has set the URL property.
     */
    private val retrofit by lazy {
        JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
    }

    /**
     * Both tests sign in as the same seeded phone user.
     */
    private fun signIn() = signInByPhone(server, "13800006666", "user6666")

    @Test
    fun confirmAddsTheProductToTheCheckedWarehouse() {
        // The returned login carries the userId that the warehouse API calls need.
        val login = signIn()
        val warehouses = retrofit.create(JaWarehouseApi::class.java)
        val tools = runBlocking {
            warehouses.getWarehouseList(login.userId!!, 1, 10)
            // addWarehouse returns the new warehouse's id, which is used below to read its packs.
            warehouses.addWarehouse(JaWarehouseAddReq(login.userId!!, "Tools")).data!!
        }

        // ModifyNameActivity only hosts the dialog, and an empty Intent is enough for setup.
        val screen = Robolectric.buildActivity(ModifyNameActivity::class.java, Intent()).setup()
        val dialog = AddWarehouseDialog("pr1", 1)
        var ensured = false
        dialog.show(screen.get().supportFragmentManager)
        // Set before idle, so the listener is in place before any tap.
        dialog.setEnsureClickListener { ensured = true }
        idle()

        val root = dialog.requireView()
        val list = root.findViewById<RecyclerView>(R.id.warehouse_list)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Two rows: the warehouse the user already has, plus Tools at position 1.
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Tools", row.findViewById<TextView>(R.id.user_tv_warehouse_name).text.toString())
        // Tapping the row checks Tools instead of the first warehouse.
        row.performClick()
        root.findViewById<View>(R.id.user_btn_ensure).performClick()
        idle()

        assertTrue(ensured)
        // The packs of Tools now hold only pr1, the product the dialog was opened for.
        val packs = runBlocking { warehouses.getPackList(login.userId!!, tools, null, "", 1, 10).data!! }
        assertEquals(listOf("pr1"), packs.list!!.map { it.resourceId })
        // Either removal is still pending or the dialog has already left the fragment manager, so
        // both count as closed.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        screen.pause().stop().destroy()
    }

    @Test
    fun newMakesAWarehouseThatTheListShows() {
        val login = signIn()
        val screen = Robolectric.buildActivity(ModifyNameActivity::class.java, Intent()).setup()
        val dialog = AddWarehouseDialog("pr1", 1)
        dialog.show(screen.get().supportFragmentManager)
        idle()
        val root = dialog.requireView()
        val list = root.findViewById<RecyclerView>(R.id.warehouse_list)
        // Signed in without extra setup, the user has one warehouse listed.
        assertEquals(1, list.adapter!!.itemCount)

        root.findViewById<View>(R.id.user_btn_new_warehouse).performClick()
        // The name dialog is a platform Dialog, so Robolectric's record of the latest dialog finds
        // it.
        val nameDialog = ShadowDialog.getLatestDialog()
        nameDialog.findViewById<EditText>(R.id.base_input).setText("Garage")
        // The right button confirms the name typed into base_input.
        nameDialog.findViewById<View>(R.id.base_btn_right).performClick()
        idle()

        // The name dialog has closed once the warehouse was created.
        assertTrue(!nameDialog.isShowing)
        // Laid out again so the list creates a holder for the new row at position 1.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Garage", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.user_tv_warehouse_name).text.toString())
        val names = runBlocking { retrofit.create(JaWarehouseApi::class.java).getWarehouseList(login.userId!!, 1, 10).data!!.list!!.map { it.name } }
        // The backend's list ends with the new warehouse, matching the row the dialog shows.
        assertEquals("Garage", names.last())
        screen.pause().stop().destroy()
    }
}
