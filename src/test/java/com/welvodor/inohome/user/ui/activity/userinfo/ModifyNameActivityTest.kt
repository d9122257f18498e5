/*
 * Builds ModifyNameActivity directly with an empty intent after signInByPhone has stored a session
 * for a phone and nickname on the local server, then types a name and taps save. The first test
 * also checks the Hilt wiring the screen exposes. The second stops the server so the first save
 * fails, starts a new server on the same port so the already-built screen can reach it again, and
 * clears the click throttle so the second tap on the same button is not dropped.
 */
package com.welvodor.inohome.user.ui.activity.userinfo

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.di.ActivityC
import com.welvodor.inohome.signInByPhone
import com.welvodor.inohome.user.viewmodel.UserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Editing the nickname: the screen is injected through its hand-held Hilt base (InjectableModifyNameActivity,
 * ModifyNameEntryPoint in the activity component), takes UserViewModel from Hilt's factory with the graph's
 * repository, and the new name reaches the replacement backend and the stored session.
 */
@RunWith(RobolectricTestRunner::class)
class ModifyNameActivityTest {
    /**
     * A var because the second test replaces it with a new server, and stop() stops whichever one
     * is current.
     */
    private var server = BackendServer.create()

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

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    @Test
    fun newNameReachesTheServerThroughTheInjectedViewModel() {
        signInByPhone(server, "13800002222", "user2222")

        val screen = Robolectric.buildActivity(ModifyNameActivity::class.java, Intent()).setup()
        val activity = screen.get()
        // The screen reports whether injection ran, which component it was given and the view
        // model it took.
        assertTrue(activity.injected)
        assertTrue(activity.generatedComponent() is ActivityC)
        assertTrue(activity.userViewModel is UserViewModel)

        activity.inputView.setText("Lin")
        activity.findViewById<TextView>(com.welvodor.inohome.common.R.id.common_modify_save)!!.performClick()
        idle()
        // The toast text is compared exactly as the app shows it.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("Lin", LoginHelper.getUserInfo()!!.nickName)
        screen.pause().stop().destroy()
    }

    @Test
    fun theSameNameSavedAgainAfterAFailedSaveReachesTheServer() {
        signInByPhone(server, "13800002222", "user2222")
        val screen = Robolectric.buildActivity(ModifyNameActivity::class.java, Intent()).setup()
        val save = screen.get().findViewById<TextView>(com.welvodor.inohome.common.R.id.common_modify_save)!!
        screen.get().inputView.setText("Lin")
        // The port is kept so the new server listens where the app already points; the URL
        // property is not changed within the test.
        val port = server.port()
        server.stop()
        save.performClick()
        idle()
        // With the server down, the stored nickname keeps its sign-in value.
        assertEquals("user2222", LoginHelper.getUserInfo()!!.nickName)

        // A new server instance on the saved port.
        server = BackendServer.create().apply { start(port) }
        // The user is signed in again on the new instance before the retry.
        signInByPhone(server, "13800002222", "user2222")
        // Clears the static throttle map, so a second tap of the same save button counts.
        ClickUtils::class.java.getDeclaredField("LAST_CLICK").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        save.performClick()
        idle()
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The retried save reaches the new server and updates the stored session.
        assertEquals("Lin", LoginHelper.getUserInfo()!!.nickName)
        screen.pause().stop().destroy()
    }
}
