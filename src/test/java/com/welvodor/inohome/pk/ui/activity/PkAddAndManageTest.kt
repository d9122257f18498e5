/*
 * Three tests run the add, view-all and manage pages, starting from a PK page opened for class s11
 * by a user who signs in during start. Each page is built from the intent the page before it
 * started, read off the shadow application or activity, and kept in screens. stop destroys those
 * pages newest first. Taps find a shown TextView by its text and click it or its list row. Waits
 * go through idleUntil. Each test checks the server's list through pkApi first, then waits for the
 * PK page beneath to redraw the same list.
 */
package com.welvodor.inohome.pk.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkAddReq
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

/**
 * The PK page's add, add-all and manage pages as a signed-in user reaches them from it: the add page
 * (AddProductActivity hosting AddProductFragment) lists the PK class's series and adds the model tapped,
 * a series' "view all" (AddAllModelsActivity) adds one of all its models, and the manage page
 * (PkManageActivity) deletes the ticked one; each change is at the server and the PK page shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PkAddAndManageTest {
    private val server = BackendServer.create()
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned in start after sign-in; lateinit throws if either one is read before that.
     */
    private lateinit var pkApi: JaPkApi
    private lateinit var userId: String
    /**
     * Every page opened through open, so stop can destroy them all.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // Used only in start to create pkApi, on the app's own base URL and client.
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        val login = signInByPhone(server, "13800007777")
        userId = login.userId!!
        pkApi = retrofit.create(JaPkApi::class.java)
    }

    @After
    fun stop() {
        // Reversed, so pages are destroyed newest first, before the PK page that started them.
        screens.reversed().forEach { it.pause().stop().destroy() }
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /**
     * Runs idle(), about a second per pass, until done holds, and fails the test once 10 s have
     * passed. done is checked before each pass, so a condition that already holds returns at once.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
        }
    }

    /**
     * view followed by all of its descendants, depth-first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * The click map is cleared on every tap, because taps in one test follow each other within
     * milliseconds.
     */
    private fun tap(root: View, text: String) {
        ClickUtils::class.java.getDeclaredField("LAST_CLICK").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // first throws when no shown TextView has exactly this text, which fails the test.
        val label = views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        // a list row takes the tap on its root (the view the list holds)
        var target: View = label
        // When the label has no click listener of its own, climbs to the view a RecyclerView holds
        // directly, or up to the root; when it has one, the loop is skipped and the label itself
        // is clicked.
        while (target.parent !is RecyclerView && target.parent is View && !label.hasOnClickListeners()) {
            target = target.parent as View
        }
        (if (label.hasOnClickListeners()) label else target).performClick()
    }

    /**
     * setup takes the page to resumed and visible.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    /**
     * The server's PK list for class s11, first page of up to 10, as resource ids.
     */
    private fun myPk() = runBlocking { pkApi.getMyPkList("s11", userId, 1, 10).data!!.list!!.map { it.resourceId } }

    /**
     * One idle gives the first load time to arrive; callers still wait for the rows they need.
     */
    private fun pkPage(): Activity {
        val intent = Intent(app, PkActivity::class.java).putExtra("pkClassId", "s11")
        return open(PkActivity::class.java, intent).also { idle() }
    }

    /**
     * Reads the laid-out children rather than adapter positions; mapNotNull skips rows that have
     * no tv_product_name.
     */
    private fun myPkNames(pk: Activity): List<String> {
        val list = pk.findViewById<RecyclerView>(R.id.user_rv_my_pk)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_product_name)?.text?.toString() }
    }

    /** The add page as the PK page's add button opens it, with the PK class's series shown. */
    private fun addPage(pk: Activity): Activity {
        tap(pk.window.decorView, "添加型号")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AddProductActivity::class.java.name, intent.component!!.className)
        val add = open(AddProductActivity::class.java, intent)
        // Waits for a series header, which arrives from the server after the page opens.
        idleUntil { views(add.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Lumen door line" } }
        return add
    }

    @Test
    fun aModelChosenOnTheAddPageJoinsThePkList() {
        val pk = pkPage()
        val add = addPage(pk)
        // Tapping a model adds it; on success the add page finishes.
        tap(add.window.decorView, "Lumen L2 walnut")
        idleUntil { add.isFinishing }
        assertEquals(listOf("pr2"), myPk())
        // The server is checked first, then the PK page, which refreshes later.
        idleUntil { myPkNames(pk) == listOf("Lumen L2 walnut") }

        // the same model again: the server refuses it and the page shows why, staying open
        val again = addPage(pk)
        // Reset, so the toast checked below comes from this tap and not from an earlier one.
        ShadowToast.reset()
        tap(again.window.decorView, "Lumen L2 walnut")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The server's refusal text is shown as it arrives.
        assertEquals("already in the PK list", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
        assertEquals(listOf("pr2"), myPk())
    }

    @Test
    fun viewAllOfASeriesAddsOneOfAllItsModels() {
        val pk = pkPage()
        val add = addPage(pk)
        // View-all is started for a result, so its intent is read from the add activity's shadow
        // and not from the application's.
        tap(add.window.decorView, "查看全部2款型号")
        val forResult = shadowOf(add).nextStartedActivityForResult
        assertEquals(AddAllModelsActivity::class.java.name, forResult.intent.component!!.className)
        val all = open(AddAllModelsActivity::class.java, forResult.intent)
        val list = all.findViewById<RecyclerView>(R.id.rv_product)
        // Waits for both rows and their tv_value views to be laid out.
        idleUntil { list.childCount == 2 && list.getChildAt(0).findViewById<TextView>(R.id.tv_value) != null }
        assertEquals(listOf("Glide G1", "Glide G2 oak"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_value).text.toString() })
        tap(all.window.decorView, "Glide G2 oak")
        idleUntil { all.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(all).resultCode)
        // The OK result is handed to the add page by hand through its shadow, and the add page
        // then finishes as well.
        shadowOf(add).receiveResult(forResult.intent, Activity.RESULT_OK, null)
        assertTrue(add.isFinishing)
        // The tapped Glide G2 oak is stored on the server as pr5.
        assertEquals(listOf("pr5"), myPk())
        idleUntil { myPkNames(pk) == listOf("Glide G2 oak") }
    }

    @Test
    fun manageDeletesTheTickedProduct() {
        // Two items are added at the server before the page opens; the PK page lists them in
        // server order.
        runBlocking {
            pkApi.addPk(JaPkAddReq(userId, "pr1"))
            pkApi.addPk(JaPkAddReq(userId, "pr4"))
        }
        val pk = pkPage()
        idleUntil { myPkNames(pk) == listOf("Lumen L1 oak", "Glide G1") }
        tap(pk.window.decorView, "管理")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PkManageActivity::class.java.name, intent.component!!.className)
        val manage = open(PkManageActivity::class.java, intent)
        val shown = { text: String -> views(manage.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text } }
        idleUntil { shown("Lumen L1 oak") && shown("Glide G1") }
        // Tapping the row ticks it; 删除 then deletes the ticked product.
        tap(manage.window.decorView, "Lumen L1 oak")
        tap(manage.window.decorView, "删除")
        idleUntil { !shown("Lumen L1 oak") }
        // Only the ticked product goes; the other stays on the manage page and at the server.
        assertTrue(shown("Glide G1"))
        assertEquals(listOf("pr4"), myPk())
        idleUntil { myPkNames(pk) == listOf("Glide G1") }
    }
}
