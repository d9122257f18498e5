/*
 * Each test signs in on a fresh BackendServer in start(), drives the app's screens under
 * Robolectric, and checks what reached the server through JaUserApi or the raw user JSON from
 * serverUser. openStarted takes the intent the app last started, checks its class, builds it and
 * records it in opened, which stop() tears down newest first. meTab signs in again through the
 * real phone-login screen, then launches MainActivity on tab 1. pickImage answers the pending
 * picker request with a small PNG. idleUntil polls with a 10 s limit.
 */
package com.welvodor.inohome.user.ui.activity.userinfo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.res.BaseDrawables
import app.user.adapter.UserFollowAdapter
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaUserApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaNickNameUpdateReq
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.PolicyUtil
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.base.widget.LabelItem
import com.welvodor.inohome.base.widget.check.StarCheckText
import com.welvodor.inohome.base.widget.dialog.task.NewerTaskCompletedDialog
import com.welvodor.inohome.base.widget.edittext.CountExitTextLayout
import com.welvodor.inohome.common.webview.activity.CommonWebActivity
import com.welvodor.inohome.main.ui.activity.MainActivity
import com.welvodor.inohome.signInByPhone
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.ui.activity.login.PhoneLoginActivity
import com.welvodor.inohome.user.ui.activity.setting.AboutActivity
import com.welvodor.inohome.user.ui.activity.setting.SettingActivity
import com.welvodor.inohome.user.ui.widget.VerifyCodeLayout
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.Request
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import store.MainTabStore

/**
 * The profile pages from the me tab and their jumps, signed in, against the replacement backend: my
 * info with the server's values and a new avatar from the album; its name, company, job and industry rows,
 * whose pages save to the server; complete info with a sex from its
 * dialog; the follow suggestions; feedback with text and a photo; the default avatar and the about page's
 * web pages.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * A new server per test instance, started in start() and stopped in stop().
     */
    private val server = BackendServer.create()
    /**
     * Every controller a test builds, MainActivity included, kept for teardown and for driving a
     * screen's lifecycle later.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * The sign-in reply from start(); its userId is the owner of the follow list the tests check.
     */
    private lateinit var login: com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes

    /**
     * One phone for every test, so the login through the app reaches the account that start()
     * created.
     */
    private val PHONE = "13800005555"

    /**
     * Built lazily, only when a test first uses it, which is always after start() has run.
     */
    private val retrofit by lazy {
        JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
    }

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // ARouter keeps the application it was first set up with; a route opened without an activity
        // (the jumps) starts there, so it is pointed at this test's application
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Every test begins signed in with this phone and nickname.
        login = signInByPhone(server, PHONE, "user5555")
    }

    @After
    fun stop() {
        // Newest first, so each activity is destroyed before the one it was opened from.
        opened.reversed().forEach { it.pause().stop().destroy() }
        // Removes the stored user so the next test starts signed out.
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        // the jumps stay in ClickUtils' static throttle, and the next test's clock starts over
        ClickUtils::class.java.getDeclaredField("LAST_CLICK").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * Fails with "timed out" after 10 s of wall time, advancing the looper clock 50 ms and
     * sleeping 20 ms of real time per round.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Builds the activity that the app started last, as Android would. */
    private fun <T : Activity> openStarted(type: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Recorded in opened, so stop() tears it down and tests can drive its lifecycle later.
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /** Signs in again through the app's phone login, as a user does: the session and the stored user. */
    private fun signInThroughTheApp() {
        // The stored user is removed first, so the wait for a token below can only pass after this
        // login.
        SpUtils.getSp("file_user").remove("user_info")
        UserJumpUtil.jumpPhoneLoginActivity()
        val screen = openStarted(PhoneLoginActivity::class.java)
        screen.findViewById<EditText>(ViewIds.user_input_phone).setText(PHONE)
        screen.findViewById<CheckBox>(ViewIds.user_radio_agree).isChecked = true
        val button = screen.findViewById<TextView>(ViewIds.user_btn_login)
        // The code on record before the tap. A change from it shows that the tap sent a new code.
        val before = server.sentCode(PHONE)
        button.performClick()
        // Also waits for the code step to appear on the screen.
        idleUntil { server.sentCode(PHONE) != before && screen.findViewById<VerifyCodeLayout>(ViewIds.user_verify_code_layout) != null }
        screen.findViewById<VerifyCodeLayout>(ViewIds.user_verify_code_layout).getVerifyCodeInput().setText(server.sentCode(PHONE))
        button.performClick()
        // The second tap logs in; the wait ends once a user with a token is stored.
        idleUntil { LoginHelper.getUserInfo()?.jaToken != null }
        // Removes every intent the login started, so the next openStarted sees only starts that
        // come later.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    private fun meTab(): MainActivity {
        signInThroughTheApp()
        PolicyUtil.setAgreed(true)
        // With the policy agreed and tab 1 saved before launch, MainActivity opens straight on the
        // me tab without the privacy dialog.
        MainTabStore.saveSelectedTab(1)
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        opened += main
        // The header avatar exists only once the me tab's page has been built.
        idleUntil { main.get().findViewById<View>(R.id.user_avatar) != null }
        return main.get()
    }

    /** Answers the picker that [host] opened with an image file, as the system picker would. */
    private fun pickImage(host: Activity) {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        // An 8×8 PNG written to the app's cache dir.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(host).nextStartedActivityForResult
        // The file's URI comes back as the result data of host's latest activity-for-result
        // request, so host must have made one.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Fetches the raw user JSON with the app's own OkHttp client, so tests can look for a value
     * anywhere in the body.
     */
    private fun serverUser(): String = RetrofitCreateHelper.getInstance().okHttpClient.newCall(
        Request.Builder().url("http://127.0.0.1:${server.port()}/api/client/v1/user/userInfo").build()
    ).execute().body!!.string()

    @Test
    fun meTabHeaderOpensMyInfoWithTheServersValuesAndANewAvatarReachesTheServer() {
        // The name is changed on the server before the me tab opens, so the info page must show it
        // from the server.
        runBlocking { retrofit.create(JaUserApi::class.java).modifyNickName(JaNickNameUpdateReq("Lin Wei")) }
        val main = meTab()
        main.findViewById<View>(R.id.user_avatar).performClick()
        val info = openStarted(UserInfoActivity::class.java)
        assertEquals("Lin Wei", info.findViewById<LabelItem>(R.id.user_nick_name).getContentText())

        info.findViewById<View>(R.id.user_avatar_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Chooses the album entry in the picker dialog.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.base_pick_album).performClick()
        pickImage(info)
        // Waits for the stored avatar URL to point at an uploaded file.
        idleUntil { LoginHelper.getUserInfo()!!.avatarUrl.contains("files/") }
        // The server's user record carries the same URL that the app stored.
        assertTrue(serverUser().contains(LoginHelper.getUserInfo()!!.avatarUrl))

        // a name changed elsewhere shows once the me tab is resumed again (paused only, as under a dialog)
        runBlocking { retrofit.create(JaUserApi::class.java).modifyNickName(JaNickNameUpdateReq("Lin Wei Jr")) }
        // Finds the MainActivity controller in opened to drive its lifecycle.
        opened.first { it.get() === main }.pause().resume()
        idleUntil { main.findViewById<TextView>(R.id.user_nick_name).text.toString() == "Lin Wei Jr" }
    }

    @Test
    fun myInfoRowsOpenTheirPagesWithTheCurrentValueAndTheSavedValueReachesTheServerAndTheRow() {
        val main = meTab()
        main.findViewById<View>(R.id.user_avatar).performClick()
        var info = openStarted(UserInfoActivity::class.java)
        for ((row, page, value) in listOf(Triple(R.id.user_nick_name, ModifyNameActivity::class.java, "Door fan"),
            Triple(R.id.user_company_name, ModifyCompanyActivity::class.java, "Lumen Works"),
            Triple(R.id.user_job_name, ModifyJobActivity::class.java, "Fitter"),
            Triple(R.id.user_industry_name, ModifyIndustryActivity::class.java, "Doors and windows"))) {
            // Advances the looper clock by ClickUtils.INTERVAL, so this row's tap is not swallowed
            // by the throttle after the last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickUtils.INTERVAL))
            val current = info.findViewById<LabelItem>(row).getContentText()
            info.findViewById<View>(row).performClick()
            val edit = openStarted(page)
            // The edit page opens with the row's current value.
            assertEquals(current, edit.inputView.text.toString())
            edit.inputView.setText(value)
            // Reset so the wait below sees this save's toast and not the previous row's.
            ShadowToast.reset()
            edit.findViewById<View>(com.welvodor.inohome.common.R.id.common_modify_save).performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
            // Quoted, so the value has to appear as a whole JSON string.
            assertTrue(serverUser().contains("\"$value\""))
            // Saving ends with a new UserInfoActivity start, whose row must show the saved value.
            info = openStarted(UserInfoActivity::class.java)
            assertEquals(value, info.findViewById<LabelItem>(row).getContentText())
        }
        // back on the me tab, which Android stopped while the other pages covered it
        opened.first { it.get() === main }.pause().stop().restart().start().resume()
        // The first row's saved name must reach the me tab once it comes back to the front.
        idleUntil { main.findViewById<TextView>(R.id.user_nick_name).text.toString() == "Door fan" }
    }

    @Test
    fun completeInfoSendsTheChosenSexOnlyOnceEveryFieldIsFilled() {
        UserJumpUtil.jumpCompleteUserInfoActivity("Fill in your profile")
        val page = openStarted(CompleteUserInfoActivity::class.java)
        page.findViewById<View>(R.id.tv_submit).performClick()
        // Submitting before any field is filled must show this toast.
        assertEquals("填写完整才能获得奖励", ShadowToast.getTextOfLatestToast())

        page.findViewById<View>(R.id.user_sex).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sexList = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        sexList.measure(0, 0)
        // Laid out by hand so the dialog's rows exist as children.
        sexList.layout(0, 0, 1080, 600)
        // Row 1 is the second option, and its text must land in the sex row.
        sexList.getChildAt(1).performClick()
        assertEquals("女", page.findViewById<LabelItem>(R.id.user_sex).getContentText())

        page.findViewById<View>(R.id.user_avatar_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.base_pick_album).performClick()
        pickImage(page)
        for ((id, text) in listOf(R.id.user_nick_name to "Lin", R.id.user_email to "lin@example.com",
            R.id.user_job_name to "Buyer", R.id.user_weixin to "lin5555")) {
            (page.findViewById<LabelItem>(id).getRightView() as EditText).setText(text)
        }
        // Company and industry are set on their rows directly rather than typed.
        page.findViewById<LabelItem>(R.id.user_company_name).setContentText("Acme")
        page.findViewById<LabelItem>(R.id.user_industry_name).setContentText("Doors")
        // Waits until no dialog is still showing before the submit.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        // Moves past the throttle interval since the earlier submit tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickUtils.INTERVAL))
        page.findViewById<View>(R.id.tv_submit).performClick()
        // The completed-task dialog fragment appears once the submit succeeds.
        idleUntil { page.supportFragmentManager.fragments.any { it is NewerTaskCompletedDialog } }
        // The second option reaches the server as the string "1".
        assertTrue(serverUser().contains("\"sex\":\"1\""))
    }

    @Test
    fun followingASuggestedUserReachesTheServer() {
        UserJumpUtil.jumpFollowInterestedActivity()
        val page = openStarted(FollowInterestedActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter as UserFollowAdapter).data.isNotEmpty() }
        list.measure(0, 0)
        // Lays out the list so its first row exists as a child view.
        list.layout(0, 0, 1080, 1920)
        assertEquals("Catalogue team", list.getChildAt(0).findViewById<TextView>(R.id.user_tv_follow_name).text.toString())
        val button = list.getChildAt(0).findViewById<StarCheckText>(R.id.user_btn_follow)
        button.performClick()
        // The button text moves off its follow label once the follow goes through.
        idleUntil { button.text.toString() != "关注" }
        val stars = runBlocking {
            retrofit.create(JaUserApi::class.java).getStarList(JaFansListReq(login.userId!!, 1, 10)).data!!.list.orEmpty()
        }
        // The follow list on the server now holds exactly one user.
        assertEquals(1, stars.size)
    }

    @Test
    fun feedbackFromTheMeTabReachesTheServerWithItsPhoto() {
        meTab().findViewById<View>(R.id.user_feedback).performClick()
        val page = openStarted(com.welvodor.inohome.user.ui.activity.feedback.FeedbackActivity::class.java)
        val submit = page.findViewById<TextView>(R.id.user_tv_submit)
        // Submit starts disabled and becomes enabled once text is entered.
        assertTrue(!submit.isEnabled)
        page.findViewById<CountExitTextLayout>(R.id.user_et_suggestions).editText.setText("The door list loads slowly")
        assertTrue(submit.isEnabled)

        val grid = page.findViewById<RecyclerView>(R.id.user_media_square_layout)
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 400)
        // The grid's first cell starts the picker that pickImage answers.
        grid.getChildAt(0).performClick()
        pickImage(page)
        // The grid holds two items once the photo is added.
        idleUntil { grid.adapter!!.itemCount == 2 }
        submit.performClick()
        idleUntil { server.feedback().isNotEmpty() }
        // single() also fails if more than one feedback arrived.
        val sent = server.feedback().single()
        assertEquals("The door list loads slowly", sent["content"])
        // One uploaded photo URL is sent in attachUrl.
        assertEquals(1, (sent["attachUrl"] as com.google.gson.JsonArray).size())
        // The page closes itself after a successful submit.
        idleUntil { page.isFinishing }
    }

    /**
     * Depth-first search for views of type, the root included; a match's children are not searched
     * further.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun theMeTabShowsTheDefaultAvatarAndTheAboutRowsOpenTheirWebPagesWithTitles() {
        val main = meTab()
        val avatar = main.findViewById<View>(R.id.user_avatar).findViewById<ImageView>(R.id.base_iv_user_avatar)
        // createdFromResId ties the shown drawable to the default avatar resource.
        assertEquals(BaseDrawables.base_ic_default_avatar, shadowOf(avatar.drawable).createdFromResId)

        main.findViewById<View>(R.id.user_iv_setting).performClick()
        openStarted(SettingActivity::class.java).findViewById<View>(R.id.user_about).performClick()
        val about = openStarted(AboutActivity::class.java)
        for ((row, title, path) in listOf(Triple(R.id.user_version_content, "版本更新", "h5/system/version/list"),
            Triple(R.id.user_tv_service, "条款", "h5/system/docs/agreement"))) {
            // Keeps the second row's tap out of the throttle window of the first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickUtils.INTERVAL))
            about.findViewById<View>(row).performClick()
            val web = openStarted(CommonWebActivity::class.java)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(find(web.window.decorView, TextView::class.java).any { it.text.toString() == title })
            // Exactly one WebView is expected, and it must have loaded URL_H5 joined with the
            // row's path.
            assertEquals(BaseConstant.Config.URL_H5 + path, shadowOf(find(web.window.decorView, WebView::class.java).single()).lastLoadedUrl)
        }
    }
}
