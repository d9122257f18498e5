/*
 * Signs in on a local BackendServer and follows user u1 through JaUserApi directly, so the list
 * has one entry. It then opens MyStarsActivity for the signed-in user id. The list is measured and
 * laid out by hand so that its first row exists as a child view. The row's button is tapped, and
 * the confirm dialog's right button sends the unfollow. The test then waits on the button text and
 * checks the server's follow list for the user, expecting it to be empty.
 */
package com.welvodor.inohome.user.ui.activity.userinfo

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.user.adapter.StarAdapter
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaUserApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.base.widget.check.StarCheckText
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * My follows: the list comes from the backend with each user's follow button (StarCheckText) showing
 * "followed"; unfollowing through the button's confirm dialog reaches the backend (StarViewModel from
 * Hilt's factory) and the button turns to "follow".
 */
@RunWith(RobolectricTestRunner::class)
class MyStarsActivityTest {
    /**
     * A new server for each test instance, started and stopped around every test.
     */
    private val server = BackendServer.create()

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
    }

    @After
    fun stop() {
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    /** Runs the main looper until [done] holds (the backend answers on other threads), at most 10 s. */
    private fun idleUntil(done: () -> Boolean) {
        // Unlike the timed helpers elsewhere, this returns silently after 200 rounds, so a
        // condition that never holds shows up as the next assertion failing.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun unfollowingFromTheListReachesTheServer() {
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        val login = signInByPhone(server, "13800003333", "user3333")
        // isSuccess checks the follow call's reply before the screen opens.
        runBlocking { assertTrue(retrofit.create(JaUserApi::class.java).starUser("u1").isSuccess) }

        // The user id in this extra is the list's owner.
        val intent = Intent().putExtra("userId", login.userId)
        val screen = Robolectric.buildActivity(MyStarsActivity::class.java, intent).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.user_rv_stars)
        val adapter = list.adapter as StarAdapter
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals(listOf("Catalogue team"), adapter.data.map { it.name })
        // A RecyclerView under Robolectric has no row children until a layout pass. measure(0, 0)
        // passes UNSPECIFIED specs, and layout at 1080×1920 then creates the visible rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val button = list.getChildAt(0).findViewById<StarCheckText>(R.id.user_tv_star_status)
        assertEquals("已关注", button.text.toString())

        button.performClick()
        // Runs the queued work that shows the confirm dialog.
        shadowOf(Looper.getMainLooper()).idle()
        // base_btn_right is the dialog button that confirms the unfollow.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.base_btn_right).performClick()
        idleUntil { button.text.toString() == "关注" }
        assertEquals("关注", button.text.toString())
        runBlocking {
            // Page 1, 10 per page, of the user's follow list; orEmpty counts a null list as empty.
            assertEquals(0, retrofit.create(JaUserApi::class.java).getStarList(
                JaFansListReq(login.userId!!, 1, 10)
            ).data!!.list.orEmpty().size)
        }
        screen.pause().stop().destroy()
    }
}
