/*
 * Runs the PK page and its change page against an in-process backend on a random port. A signed-in
 * user with one PK item (pr2) opens the PK page through the jump helper and taps the row's change
 * control. The intent that tap starts is used to build ChangeProductActivity. Tapping the first
 * listed model must finish the change page, leave the server's list holding only pr1, and redraw
 * the PK page, which is still open, with that model. start must run before the test and stop after
 * it, so the server, URL property, provider, click state and ARouter context are set and then
 * undone.
 */
package com.welvodor.inohome.pk.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.inohome.base.bridge.utils.PkJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.pk.R
import com.welvodor.inohome.signInByPhone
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

/**
 * Changing a compared product from the PK page: a row's 换型号 opens the change page with the other models
 * of that product's series, and tapping one swaps it into the PK item, closes the page and refreshes the
 * PK page.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeProductActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server.
     */
    private val server = BackendServer.create()

    @Before
    fun start() {
        // Port 0 lets the server pick a free port, and the next line points the app's base URL at
        // whatever port it got.
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        // Builds and creates PalmHouseProvider before any page opens, so whatever its onCreate
        // sets up is in place for them.
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // Empties ClickUtils' static LAST_CLICK map, which lives on across tests in the same JVM,
        // so clicks from earlier tests do not affect this test's taps.
        clearClickThrottle()
        // Points ARouter's static context at this test's application, so the activities the jump
        // helpers start are recorded on the shadow that nextStartedActivity later reads.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // Drops the saved user_info entry from the file_user preferences so the signed-in user
        // does not carry into the next test.
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        // Cleared only after the server has stopped, so nothing later resolves the base URL to the
        // closed port.
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        clearClickThrottle()
    }

    /**
     * Reflection is needed because the field is private; the cast is unchecked, but only clear()
     * is called on the map.
     */
    private fun clearClickThrottle() = ClickUtils::class.java.getDeclaredField("LAST_CLICK")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    /**
     * Twenty rounds of draining the main looper, with 50 ms sleeps in between, give background
     * network work at least a second to answer and post back to the main thread.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.tv_product_name).text.toString()

    @Test
    fun aPkRowsChangeListsTheSeriesOtherModelsAndTheTappedOneReplacesIt() {
        // A Retrofit on the app's own base URL and OkHttp client, used to set up and check server
        // state directly.
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        val login = signInByPhone(server, "13800008888")
        val userId = login.userId!!
        val pk = retrofit.create(JaPkApi::class.java)
        // runBlocking waits for the suspend addPk call, so pr2 is stored before the page loads its
        // list.
        runBlocking { pk.addPk(JaPkAddReq(userId, "pr2")) }

        // The page is built from the intent the jump recorded on the shadow application, so it
        // gets the extras the route puts on it.
        PkJumpUtil.jumpPkActivity("s11", null)
        val pkScreen = Robolectric.buildActivity(PkActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val pkPage = pkScreen.get()
        idle()
        val myList = pkPage.findViewById<RecyclerView>(R.id.user_rv_my_pk)
        // Row 0 shows pr2's name, which confirms the page loaded the server's list before the
        // change.
        assertEquals("Lumen L2 walnut", name(myList.findViewHolderForAdapterPosition(0)!!.itemView))
        myList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_change).performClick()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChangeProductActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ChangeProductActivity::class.java, intent).setup()
        idle()
        val activity = screen.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_product)
        // Reads each row's tv_value; the !! relies on every row being laid out at once.
        val models = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_value).text.toString() }
        // The series' other models: pr2's Lumen L2 walnut is left out because it is the one being
        // changed.
        assertEquals(listOf("Lumen L1 oak", "Lumen L3 laminate"), models)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        // The change page finishes itself after the swap.
        assertTrue(activity.isFinishing)
        // Server check: the item now holds pr1 in place of pr2, rather than pr1 added alongside
        // it.
        val mine = runBlocking { pk.getMyPkList("s11", userId, 1, 10).data!!.list!! }
        assertEquals(listOf("pr1"), mine.map { it.resourceId })
        // The PK page behind has refreshed to one row that shows the new model.
        assertEquals(1, myList.adapter!!.itemCount)
        assertEquals("Lumen L1 oak", name(myList.findViewHolderForAdapterPosition(0)!!.itemView))
        // The change page is destroyed first, then the PK page that started it.
        screen.pause().stop().destroy()
        pkScreen.pause().stop().destroy()
    }
}
