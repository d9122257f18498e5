/*
 * Opens the short-video pages the way the app does, through CommunityJumpUtil, on a 411×891 dp
 * screen and against a BackendServer started on a free port for each test. start points the app's
 * server URL at that server, creates the manifest providers and gives ARouter the application. It
 * also builds community on the app's OkHttp client, calls signInByPhone and makes the media player
 * report media it cannot prepare. opened takes the intent that a jump left with Robolectric and
 * builds that activity, and every built controller goes into screens for teardown and recreate.
 * Checks read the shown texts, then ask the server through video() whether the like, follow and
 * comment were stored.
 */
package com.welvodor.inohome.external.tiktok

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.liulishuo.okdownload.OkDownloadProvider
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaCommunityApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.inohome.base.bridge.utils.CommunityJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.external.tiktok.activity.TikTok2SharedActivity
import com.welvodor.inohome.external.tiktok.activity.TikTokActivity
import com.welvodor.inohome.external.tiktok.widget.component.TikTokCommentDialog
import com.welvodor.inohome.signInByPhone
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import u8.CommentPanelFragment
import java.time.Duration

/**
 * The short-video pages as the app's jumps open them by route: the list page shows its bundled videos; the
 * shared page asks the server for the share and shows the server's video with its title, author and counts,
 * and a signed-in user's like, follow and comment reach the server and show; an empty comment is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TikTokPagesTest {
    /**
     * A fresh server for each test, since JUnit builds a new instance of the class for every test
     * method.
     */
    private val server = BackendServer.create()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads videos straight from the server, so counts stored there can be checked apart from the
     * screen.
     */
    private lateinit var community: JaCommunityApi
    /**
     * Controllers in opening order; stop destroys them newest first, and recreate uses the last
     * one.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun start() {
        // Port 0 lets the server pick any free port.
        server.start(0)
        // an earlier test's follow stays in the process-wide EventBus as a sticky event for the same seeded author
        EventBus.getDefault().removeAllStickyEvents()
        // Set before the providers and Retrofit are created, so this test's requests go to this
        // server.
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        Robolectric.buildContentProvider(OkDownloadProvider::class.java).create()
        // ARouter's static context is set by reflection instead of an init call, so the jumps have
        // an application to start activities from.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        community = retrofit.create(JaCommunityApi::class.java)
        signInByPhone(server, "13800006666")
        // the host decodes no video: the player's media never gets prepared
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, -1) }
    }

    @After
    fun stop() {
        // Newest first, so a page is destroyed before anything under it.
        screens.reversed().forEach { it.pause().stop().destroy() }
        // Drops the stored user so the next test starts without this session.
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    /**
     * idleFor advances the looper's clock by 50 ms as well as running due tasks, so delayed posts
     * fire; ten rounds give 500 ms of looper time and about 200 ms of real sleep for server
     * replies.
     */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /**
     * Checks before every round, so a condition that already holds costs no idling; it gives up
     * after 10 s of wall time.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Only visible TextViews count, so a hidden follow control or empty-state text is not matched.
     */
    private fun texts(view: View) = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Clears ClickUtils's static LAST_CLICK map by reflection so no earlier recorded click counts
     * against this tap, then idles so the click's work can run.
     */
    private fun tap(view: View) {
        ClickUtils::class.java.getDeclaredField("LAST_CLICK").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        view.performClick()
        idle()
    }

    /** The activity that the last jump started, created as Android would. */
    private fun <A : Activity> opened(type: Class<A>): A {
        // nextStartedActivity removes the intent from the queue; the class check makes a wrong
        // jump fail here rather than later.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()
    }

    private fun video(id: String) = runBlocking {
        // single() fails unless the server returns exactly one video for the id.
        community.getVideoList(JaVideoRequest("h5", id, 1, 10)).data!!.list!!.single()
    }

    @Test
    fun theListPageShowsItsBundledVideos() {
        CommunityJumpUtil.jumpTikTokActivity()
        val page = opened(TikTokActivity::class.java)
        idleUntil { "Fitting a door handle" in texts(page.window.decorView) }
        assertTrue("@Inohome" in texts(page.window.decorView))
    }

    @Test
    fun aSharedVideoShowsTheServersVideoAndTakesLikeFollowAndComment() {
        CommunityJumpUtil.jumpTikTok2SharedActivity(2, "v1")
        val page = opened(TikTok2SharedActivity::class.java)
        val root = page.window.decorView
        // The title and author come from the server's v1 once the share request has answered.
        idleUntil { "Fitting a Keyless One" in texts(root) }
        assertTrue("@Catalogue team" in texts(root))
        assertTrue("点赞" in texts(root) && "评论" in texts(root))

        tap(page.findViewById<View>(R.id.tiktok_iv_zan)!!)
        // Waits for a shown text equal to 1, the like count after the tap.
        idleUntil { "1" in texts(root) }
        // The like is stored on the server, not only drawn.
        assertEquals(1L, video("v1").postStatistics!!.likeCount)

        val follow = page.findViewById<View>(R.id.tiktok_iv_add_star)!!
        // Visible before the follow; its hiding afterwards is the UI's sign that the follow went
        // through.
        assertTrue(follow.isShown)
        tap(follow)
        idleUntil { !follow.isShown }
        // author.focus on the server's v1 shows the follow was stored.
        assertEquals(true, video("v1").author!!.focus)

        tap(page.findViewById<View>(R.id.tiktok_iv_comment)!!)
        // single() fails if the comment tap opened no dialog or more than one.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<TikTokCommentDialog>().single()
        val panel = dialog.childFragmentManager.fragments.filterIsInstance<CommentPanelFragment>().single()
        // The panel loads its comments from the server; this empty-state text means there are none
        // yet.
        idleUntil { "暂无评论，快来抢沙发" in texts(panel.requireView()) }
        tap(panel.requireView().findViewById<View>(R.id.write_comment)!!)
        // inputDialog is a separate dialog, so the field is found through it rather than through
        // the page.
        panel.inputDialog.findViewById<EditText>(R.id.et_comment)!!.setText("Which batteries does it take?")
        tap(panel.inputDialog.findViewById<View>(R.id.tv_send)!!)
        idleUntil { "Which batteries does it take?" in texts(panel.requireView()) }
        assertEquals(1L, video("v1").postStatistics!!.commentCount)
        // The panel's count now shows 1.
        assertTrue("1" in texts(panel.requireView()))

        tap(panel.requireView().findViewById<View>(R.id.write_comment)!!)
        // Sends again without typing anything new; the refusal shows as the 发送失败 toast, and the
        // server count stays at 1.
        tap(panel.inputDialog.findViewById<View>(R.id.tv_send)!!)
        idleUntil { ShadowToast.getTextOfLatestToast() == "发送失败" }
        assertEquals(1L, video("v1").postStatistics!!.commentCount)
        // A refused send leaves the page open.
        assertFalse(page.isFinishing)

        // Android rebuilds the page with the comment dialog open, as when the phone turns: the dialog is closed
        val rebuilt = screens.last().recreate().get() as TikTok2SharedActivity
        idleUntil { "Fitting a Keyless One" in texts(rebuilt.window.decorView) }
        // After recreate, no TikTokCommentDialog is restored in the fragment manager.
        assertTrue(rebuilt.supportFragmentManager.fragments.none { it is TikTokCommentDialog })
    }
}
