/*
 * A single test: a user whose list holds pr1 and pr2, both marked checked at the server, opens
 * PkActivity for class s11 and taps its start button without ticking any row. The started intent
 * must target PkParamsActivity and carry firstClass s11. Built from that intent, the page's
 * PkParamsFragment has a ParamsViewModel holding both product ids, and the page shows both names
 * along with parameter labels and values. start and stop bracket the test with the server, URL
 * property, provider, click state and ARouter context.
 */
package com.welvodor.inohome.pk.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkSelectReq
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.pk.R
import com.welvodor.inohome.pk.ui.fragment.PkParamsFragment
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
import viewmodel.ParamsViewModel

/**
 * From the PK page, starting the comparison routes to /module_pk/list/params with the PK class; the
 * parameter page's fragment asks the server for the class's checked products and lays out their
 * parameters side by side.
 */
@RunWith(RobolectricTestRunner::class)
class PkParamsActivityTest {
    private val server = BackendServer.create()

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        clearClickThrottle()
        // ARouter starts activities from the Application it was first initialised with, which in this JVM
        // may be an earlier test's
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // Removes the saved login, so the next test starts signed out.
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        clearClickThrottle()
    }

    private fun clearClickThrottle() = ClickUtils::class.java.getDeclaredField("LAST_CLICK")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /**
     * Includes TextViews that are not shown, unlike a visibility-filtered search.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startingTheComparisonShowsTheCheckedProductsSideBySide() {
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        val login = signInByPhone(server, "13800007777")
        val pk = retrofit.create(JaPkApi::class.java)
        runBlocking {
            // addPk answers with the new PK item's id in data, and these item ids are what
            // selectPk takes.
            val ids = listOf("pr1", "pr2").map { pk.addPk(JaPkAddReq(login.userId!!, it)).data!! }
            // The comma-joined ids with select mark both items checked, so the start button has
            // products to compare without any row being tapped.
            pk.selectPk(JaPkSelectReq(ids.joinToString(","), "select"))
        }

        val pkIntent = android.content.Intent(RuntimeEnvironment.getApplication(), PkActivity::class.java)
            .putExtra("pkClassId", "s11")
        val pkScreen = Robolectric.buildActivity(PkActivity::class.java, pkIntent).setup()
        idle()
        // No idle is needed between this click and the read below, because the start is recorded
        // as soon as the click runs.
        pkScreen.get().findViewById<View>(R.id.user_select_bar).findViewById<View>(R.id.base_btn_right).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PkParamsActivity::class.java.name, intent.component!!.className)
        assertEquals("s11", intent.getStringExtra("firstClass"))

        val screen = Robolectric.buildActivity(PkParamsActivity::class.java, intent).setup()
        idle()
        val activity = screen.get()
        assertTrue(activity.injected)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.user_pk_fragment) as PkParamsFragment
        // getProductIds is declared on the concrete ParamsViewModel, hence the cast; the ids come
        // back as pr1,pr2, comma-joined in that order.
        assertEquals("pr1,pr2", (fragment.viewModel as ParamsViewModel).getProductIds())
        val shown = texts(activity.window.decorView)
        // The shown texts serve as the failure message, so a failing run prints what the page
        // actually displayed.
        assertTrue(shown.toString(), shown.containsAll(listOf("Lumen L1 oak", "Lumen L2 walnut", "Material", "Oak", "Walnut")))
        // The parameter page is destroyed before the PK page that started it.
        screen.pause().stop().destroy()
        pkScreen.pause().stop().destroy()
    }
}
