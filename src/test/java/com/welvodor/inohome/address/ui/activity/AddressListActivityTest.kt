/*
 * Drives the service-address list and its editor through Robolectric against a local
 * BackendServer, with the app's own provider, ARouter and Retrofit client aimed at it. Each test
 * first signs a user in by phone. It then opens the list by its route and reads what the page
 * shows: either rows from the RecyclerView or the texts of the state layouts beside it. Every
 * activity built through open is kept in opened and ended in reverse order after the test, along
 * with the stored user, the server, the URL property and the click-throttle map. The edit helper
 * stops the list, runs the editor and hands its result back before the list resumes, in the order
 * Android uses.
 */
package com.welvodor.inohome.address.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.address.R
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServeApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaProvinceReq
import com.welvodor.inohome.base.bridge.event.AddressRefreshEvent
import com.welvodor.inohome.base.bridge.utils.AddressJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.base.widget.HouseToolbar
import com.welvodor.inohome.base.widget.address.AddressPickerDialog
import com.welvodor.inohome.signInByPhone
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowToast

/**
 * The service-address list: its route opens AddressListActivity, whose Hilt AddressViewModel asks the
 * backend for the signed-in user's addresses; each is shown as a row with its region, contact and tags, and
 * a refresh asks the backend again. Its add button opens the editor, whose save stores the address at the
 * backend and hands its id back to the list; a row's edit saves it in place.
 */
@RunWith(RobolectricTestRunner::class)
class AddressListActivityTest {
    private var server = BackendServer.create()

    @Before
    fun start() {
        // Port 0 takes any free port; the property below names that port on the loopback address
        // for the app's requests.
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // ClickUtils keeps its last-click times in a static map that outlives a test, so it is
        // cleared here and in stop; otherwise one test's clicks could throttle the next test's
        // first click.
        clearClickThrottle()
        // ARouter keeps the application it was first set up with; the jumps start their pages there
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // Reversed, so an editor opened after the list ends before the list it returned to.
        opened.reversed().forEach { it.pause().stop().destroy() }
        // Removes the session that signInByPhone stored, so the next test starts signed out.
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        clearClickThrottle()
    }

    /**
     * Reflection reaches the private LAST_CLICK field, casts it to a mutable map and empties it.
     */
    private fun clearClickThrottle() = ClickUtils::class.java.getDeclaredField("LAST_CLICK")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    /** Runs the main looper for a second of the host's clock, past the buttons' click throttle. */
    private fun idle() = repeat(20) {
        // Both clocks move. idleFor advances the looper's simulated time so posted and delayed
        // work runs. The sleep lets real time pass for code that reads the host's clock and for
        // replies arriving from the server on other threads. Twenty rounds of 50 ms make up the
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    /**
     * Lazy, so the client is first built inside a test, after start has run.
     */
    private val retrofit by lazy {
        JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
    }

    /**
     * Every controller that open built, in opening order; stop ends them from it, and edit finds
     * the list's controller in it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    private fun openList(): AddressListActivity {
        // The jump goes through ARouter, which starts the activity on the application set in
        // start; that started intent is read from the application's shadow and built into a real
        // activity.
        AddressJumpUtil.jumpAddressListActivity()
        return open(AddressListActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** The rows that the page lays out in its list, which it shows (inside the refresh layout). */
    private fun rows(screen: Activity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Fails at once if the list is hidden, as it is when a state layout shows in its place.
        assertTrue(list.isShown)
        // Children that are hidden or have zero height are left out, so only rows actually laid
        // out count; the RecyclerView can hold fewer children than its adapter has items.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.height > 0 }
    }

    /** The views of the state layouts (empty, error, loading) that the page shows now, outside its list. */
    private fun stateViews(screen: Activity): List<View> {
        val shown = mutableListOf<View>()
        // Depth-first from each child of stateLayout, stopping at any view that is not shown, so a
        // hidden state layout adds none of its views.
        fun walk(view: View) {
            if (!view.isShown) return
            shown += view
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        val state = screen.findViewById<ViewGroup>(R.id.stateLayout)
        (0 until state.childCount).map { state.getChildAt(it) }.filter { it.id != R.id.refreshLayout }.forEach { walk(it) }
        return shown
    }

    /**
     * Empty texts are dropped, so a page that shows only its list gives an empty list here.
     */
    private fun stateTexts(screen: Activity) =
        stateViews(screen).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    private fun spinnerShown(screen: Activity) = stateViews(screen).any { it is ProgressBar }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun serverAddresses() = runBlocking {
        // Asks the backend for page 1 of the signed-in user's addresses, going around the page, to
        // check what the editor stored.
        retrofit.create(JaServeApi::class.java).getAddressList(com.welvodor.inohome.base.bridge.data.remote.request.java.JaAddressListReq(null, 1)).data!!
    }

    /**
     * Opens the editor that [host] started for a result, with the list stopped under it, fills it with [fill]
     * and ends it with the view [end] gives (its save by default); the list gets its result as it starts again.
     */
    private fun edit(
        host: AddressListActivity,
        end: (AddressEditActivity) -> View = { it.findViewById(R.id.tv_save) },
        fill: (AddressEditActivity) -> Unit = {}
    ) {
        // Lets the click's work run first, so the editor's request is the next activity the host
        // started for a result.
        idle()
        val request = shadowOf(host).nextStartedActivityForResult
        // Pausing and stopping the list before the editor opens follows the order Android keeps
        // when a new activity covers it.
        val list = opened.single { it.get() === host }.pause().stop()
        val editor = open(AddressEditActivity::class.java, request.intent)
        // fill may click save itself and check toasts before the final end click.
        fill(editor)
        end(editor).performClick()
        idle()
        // The end click must have finished the editor; only then are its result code and intent
        // final.
        assertTrue(editor.isFinishing)
        // Restart, result, resume in this order, as when Android returns to the caller: the result
        // arrives before onResume runs.
        list.restart()
        shadowOf(host).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        list.resume()
        idle()
    }

    @Test
    fun theEditorsSaveStoresANewAddressThatTheListShowsAndARowsEditChangesOrDeletesIt() {
        signInByPhone(server, "13800001111", "user1111")
        val host = openList()
        idle()
        // A newly signed-in user has no addresses, so only the empty state's text shows, and no
        // spinner.
        assertEquals(listOf("没有服务地址喔～ 请添加地址"), stateTexts(host))
        assertFalse(spinnerShown(host))
        host.findViewById<View>(R.id.ll_add).performClick()
        edit(host) { editor ->
            editor.findViewById<View>(R.id.tv_save).performClick()
            // Saving an empty form is refused with a toast about the contact, and nothing reaches
            // the backend, as the count of 0 below shows.
            assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast())
            idle()
            assertEquals(0, serverAddresses().size)
            editor.findViewById<EditText>(R.id.et_name).setText("Li Lei")
            editor.findViewById<EditText>(R.id.et_mobile).setText("13900002222")
            editor.findViewById<View>(R.id.tv_pca).performClick()
            idle()
            // The area picker is a dialog fragment in the editor's manager. Confirming its default
            // choice fills tv_pca with the province, city and district joined without separators.
            editor.supportFragmentManager.fragments.filterIsInstance<AddressPickerDialog>().single().requireView()
                .findViewById<View>(app.res3.ViewIds.tv_ensure).performClick()
            assertEquals("North ProvinceHarbor CityOld Town", text(editor.window.decorView, R.id.tv_pca))
            editor.findViewById<EditText>(R.id.et_address).setText("No. 8 Garden Road")
        }
        // single() also proves that exactly one address was stored.
        val saved = serverAddresses().single()
        assertEquals("Li Lei", saved.contacts)
        assertEquals(emptyList<String>(), stateTexts(host))
        val row = rows(host).single()
        assertEquals("Li Lei", text(row, R.id.name_text))
        assertEquals("North ProvinceHarbor CityOld Town", text(row, R.id.province_text))
        assertEquals("No. 8 Garden Road", text(row, R.id.detail_text))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.default_text).visibility)

        row.findViewById<View>(R.id.iv_edit).performClick()
        edit(host) { it.findViewById<EditText>(R.id.et_address).setText("No. 9 Garden Road") }
        // The id is unchanged after the edit, so the save updated the address rather than adding a
        // second one.
        assertEquals(saved.id, serverAddresses().single().id)
        assertEquals("No. 9 Garden Road", text(rows(host).single(), R.id.detail_text))

        // the editor's 删除 takes the last address away, and the empty text comes back
        rows(host).single().findViewById<View>(R.id.iv_edit).performClick()
        // Here end is the title bar's right view rather than save. The backend count of 0 and the
        // hidden list afterwards confirm the address was removed.
        edit(host, end = { it.findViewById<HouseToolbar>(R.id.titleBar).getRightView() })
        assertEquals(0, serverAddresses().size)
        assertEquals(listOf("没有服务地址喔～ 请添加地址"), stateTexts(host))
        assertFalse(host.findViewById<View>(R.id.recyclerView).isShown)
    }

    @Test
    fun anEditorRebuiltWithItsAreaPickerOpenComesBackWithoutItAndPicksAgain() {
        signInByPhone(server, "13800007777", "user7777")
        val host = openList()
        idle()
        host.findViewById<View>(R.id.ll_add).performClick()
        idle()
        // Built directly rather than through edit, because this test needs the controller in order
        // to recreate the editor.
        val screen = Robolectric.buildActivity(AddressEditActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .setup().also { opened += it }
        screen.get().findViewById<View>(R.id.tv_pca).performClick()
        idle()
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<AddressPickerDialog>().size)

        // Android rebuilds the editor, as when the phone turns
        val editor = screen.recreate().get()
        // recreate destroys the activity and rebuilds it from its saved state; the next assertion
        // checks that the picker dialog does not come back with it.
        idle()
        assertTrue(editor.supportFragmentManager.fragments.none { it is AddressPickerDialog })
        // Cleared so that the click on the rebuilt editor's tv_pca is not throttled as a repeat of
        // the first click.
        clearClickThrottle()
        editor.findViewById<View>(R.id.tv_pca).performClick()
        idle()
        editor.supportFragmentManager.fragments.filterIsInstance<AddressPickerDialog>().single().requireView()
            .findViewById<View>(app.res3.ViewIds.tv_ensure).performClick()
        assertEquals("North ProvinceHarbor CityOld Town", text(editor.window.decorView, R.id.tv_pca))
    }

    @Test
    fun aLoadThatFailsShowsTheErrorLayoutWhoseRetryAsksAgain() {
        signInByPhone(server, "13800006666", "user6666")
        val port = server.port()
        // The port is kept so a new server can take it later; stopping now makes the list's first
        // load fail.
        server.stop()
        val screen = openList()
        idle()
        assertFalse(spinnerShown(screen))
        // A failed load ends on the error layout's two texts, with no spinner left.
        assertEquals(listOf("加载失败", "重试"), stateTexts(screen))

        // The new server is a fresh instance, so the user signs in again against it before the
        // retry.
        server = BackendServer.create().apply { start(port) }
        signInByPhone(server, "13800006666", "user6666")
        // Retry loads again; the reply is an empty list, so the empty state replaces the error.
        screen.findViewById<View>(app.res3.ViewIds.base_tv_retry).performClick()
        idle()
        assertEquals(listOf("没有服务地址喔～ 请添加地址"), stateTexts(screen))
    }

    @Test
    fun routeListsTheUsersAddressesFromTheBackend() {
        signInByPhone(server, "13800004444", "user4444")
        runBlocking {
            // Stores an address with one industry tag straight through the API, before the list
            // opens.
            retrofit.create(JaServeApi::class.java).saveOrUpdateAddress(JaContactAddressUpdateReq(
                addr = "1 Quay Road", contacts = "Lin", mobile = "13800004444", industryIds = listOf("t41"),
                addressProvince = JaProvinceReq("10", "North Province", "1001", "Harbor City", "100101", "Old Town")))
        }

        val screen = openList()
        idle()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Counted from the adapter, whatever the RecyclerView has laid out.
        assertEquals(1, list.adapter!!.itemCount)
        val row = rows(screen).single()
        assertEquals("North ProvinceHarbor CityOld Town", text(row, R.id.province_text))
        assertEquals("Lin", text(row, R.id.name_text))
        // The row shows the tag by name, not the id t41 that was sent.
        assertEquals("Construction", text(row, R.id.tvw_text))

        // an address saved elsewhere shows once the list is asked again (the refresh event of the editor)
        runBlocking {
            retrofit.create(JaServeApi::class.java).saveOrUpdateAddress(JaContactAddressUpdateReq(
                addr = "2 Hill Street", contacts = "Wu", mobile = "13800005555",
                addressProvince = JaProvinceReq("20", "South Province", "2001", "Sunport", "200101", "Beach")))
        }
        // Posting the event on the default bus makes the open list load again; the second address
        // saved above brings the count to two.
        EventBus.getDefault().post(AddressRefreshEvent())
        idle()
        assertEquals(2, list.adapter!!.itemCount)
    }
}
