package com.welvodor.inohome.user.ui.activity.login

import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.ids.ViewIds
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.user.ui.widget.VerifyCodeLayout
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone login: the route opens PhoneLoginActivity, which its hand-held Hilt base injects through
 * PhoneLoginComponent; the first tap asks the backend for an SMS code and shows the code step, the
 * second logs in and the user is stored.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginActivityTest {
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
        // the login's jump to the main page stays in ClickUtils' static throttle, and the next test's clock starts over
        ClickUtils::class.java.getDeclaredField("LAST_CLICK").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    @Test
    fun smsCodeThenLoginStoresTheUser() {
        UserJumpUtil.jumpPhoneLoginActivity()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(PhoneLoginActivity::class.java, intent).setup()
        val activity = screen.get()
        assertTrue(activity.injected3)

        val phone = "13800003333"
        activity.findViewById<EditText>(ViewIds.user_input_phone)!!.setText(phone)
        activity.findViewById<CheckBox>(ViewIds.user_radio_agree)!!.isChecked = true
        val login = activity.findViewById<TextView>(ViewIds.user_btn_login)!!
        login.performClick()
        idle()
        val code = server.sentCode(phone)
        assertNotNull(code)

        activity.findViewById<VerifyCodeLayout>(ViewIds.user_verify_code_layout)!!.getVerifyCodeInput().setText(code)
        assertTrue(login.isEnabled)
        login.performClick()
        idle()
        assertNotNull(LoginHelper.getUserInfo()!!.jaToken)
        screen.pause().stop().destroy()
    }
}
