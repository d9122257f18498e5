/*
 * Walks the whole phone-change route through real activities, each built from the intent the app
 * started, against a local BackendServer that also records the SMS codes it sent. next takes the
 * last started intent, checks its target class, clears the click throttle and builds that
 * activity. It keeps every controller in screens, so stop() can tear them all down. enterCode
 * types the code the server sent to a phone into a code screen and submits it. login signs in
 * through JaAccountApi directly, once before the UI runs to store a session and again at the end
 * to see which user the new number reaches.
 */
package com.welvodor.inohome.user.ui.activity.bindphone

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPhoneLoginReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSmsCodeReq
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.ui.widget.VerifyCodeLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Changing the bound phone: the bound-phone screen → the code of the current number → the new number
 * (BindNewPhoneActivity) → its code (VerifyCodeActivity) → the success screen; the backend's account then
 * signs in with the new number.
 */
@RunWith(RobolectricTestRunner::class)
class BindNewPhoneActivityTest {
    /**
     * One server per test instance; JUnit makes a new instance for every test.
     */
    private val server = BackendServer.create()
    /**
     * Every activity built by next, so stop() can end each one even when an assertion fails
     * midway.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // Sets ARouter's internal context field by reflection to this test's application, so
        // routes opened without an activity start from it.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        // Controllers are torn down in the order they were opened.
        screens.forEach { it.pause().stop().destroy() }
        // Removes the stored user so the next test starts signed out.
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        // Cleared so a later test does not inherit this server's address.
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        clearClickThrottle()
    }

    /**
     * ClickUtils keeps last-click times in a static map. Clearing it by reflection lets the next
     * tap count even when it comes within the throttle interval of an earlier one, in this test or
     * a previous one.
     */
    private fun clearClickThrottle() = ClickUtils::class.java.getDeclaredField("LAST_CLICK")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    /**
     * Twenty rounds of running the main looper with 50 ms real sleeps, about a second, for replies
     * posted back from network threads.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /** Opens the activity of the route just navigated to, as Android would. */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Cleared before the screen is built, because its first tap may come right after the tap
        // that opened it.
        clearClickThrottle()
        return Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()
    }

    private fun enterCode(screen: Activity, phone: String) {
        // Gives the code request started by the previous screen time to reach the server before
        // the code is read.
        idle()
        // sentCode gives the code the server sent to that phone, so the screen must already have
        // asked for one.
        screen.findViewById<VerifyCodeLayout>(R.id.verify_code_view)!!.getVerifyCodeInput().setText(server.sentCode(phone))
        screen.findViewById<android.view.View>(R.id.btnNext)!!.performClick()
        idle()
    }

    /**
     * runBlocking makes the suspend calls on the test thread. The code request goes first so that
     * sentCode has a value. The reply's user id and token are then stored through LoginHelper, so
     * the app's own requests go out as this user.
     */
    private fun login(api: JaAccountApi, phone: String): String = runBlocking {
        api.sendPhoneSmsCode(JaSmsCodeReq(phone, "0"))
        api.phoneLogin(JaPhoneLoginReq(phone, server.sentCode(phone))).data!!.let {
            LoginHelper.updateUserInfo(UserInfo(userId = it.userId!!, nickName = "u", jaToken = it.token))
            it.userId!!
        }
    }

    @Test
    fun newNumberVerifiedByCodeBecomesTheAccountsNumber() {
        // Built from the app's own base URL and OkHttp client.
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        val account = retrofit.create(JaAccountApi::class.java)
        val userId = login(account, "13800005555")

        // The jump passes the current number; next then picks up the activity it started.
        UserJumpUtil.jumpBindPhoneActivity("13800005555")
        next(BindPhoneActivity::class.java).findViewById<android.view.View>(R.id.user_change_bind)!!.performClick()
        // The current number is verified first.
        enterCode(next(VerifyCodeActivity::class.java), "13800005555")

        val newPhone = next(BindNewPhoneActivity::class.java)
        newPhone.findViewById<EditText>(R.id.user_new_phone)!!.setText("13900006666")
        newPhone.findViewById<android.view.View>(R.id.next_button)!!.performClick()
        // Lets the request for a code to the new number reach the server before enterCode reads
        // it.
        idle()
        enterCode(next(VerifyCodeActivity::class.java), "13900006666")

        // The success screen exposes the number it was opened with.
        assertEquals("13900006666", next(BindSuccessActivity::class.java).boundPhone)
        // The new number must sign in to the same user id as the first sign-in.
        assertEquals(userId, login(account, "13900006666"))
    }
}
