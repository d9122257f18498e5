/*
 * Starts MainActivity the way the launcher does: a BackendServer on a free port, the server URL
 * property, the manifest's PalmHouseProvider, then the package's launch intent through setup.
 * PolicyUtil's consent is reset before every test, so a test sees the privacy dialog unless it
 * sets the consent itself. idleUntil advances the main looper 50 ms at a time, with a short sleep
 * for server replies, and fails after 10 s.
 */
package com.welvodor.inohome.main.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.PolicyUtil
import com.welvodor.inohome.main.R
import dialog.PrivacyDialog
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The main screen as Android starts it: the manifest's provider, then the launcher intent, with the
 * replacement backend on a free port.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: BackendServer
    /**
     * Read when the test instance is built and put back after the test, so any handler set while
     * the app ran does not stay for later tests.
     */
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun startApp() {
        // A fresh server for each test, on a free port.
        server = BackendServer.create()
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        PolicyUtil.setAgreed(false) // the consent is cached for the process
    }

    @After
    fun stop() {
        server.stop()
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
    }

    private fun launch(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest's launcher entry; the check fails if that
        // entry names another activity.
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Runs the main looper until [done], while the app's requests go to the server. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun launcherShowsPrivacyDialogThenTheMeTabWithServerContent() {
        val activity = launch().get()
        val dialog = ShadowDialog.getLatestDialog()
        // With the consent reset, launch shows the privacy dialog first.
        assertTrue(dialog is PrivacyDialog && dialog.isShowing)
        dialog.findViewById<TextView>(R.id.common_btn_agree)!!.performClick()
        // Runs the main looper so the dialog's dismissal takes effect.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        val user = com.welvodor.inohome.user.R.id.user_nick_name
        // The nickname view is null until the me tab's layout is in place.
        idleUntil { activity.findViewById<TextView>(user) != null }
        // No one is signed in here, so the tab offers login or register.
        assertEquals(activity.getString(com.welvodor.inohome.user.R.string.user_login_or_register),
            activity.findViewById<TextView>(user)!!.text.toString())
        // the entry of the server's "me" page configuration
        val itr = activity.findViewById<TextView>(com.welvodor.inohome.base.widget.R.id.base_label_text)!!
        // The wait is the check: it fails after 10 s unless the label shows the server's text.
        idleUntil { itr.text.toString() == "About the catalogue" }
    }

    @Test
    fun backTwiceWithinASecondMovesTheTaskBack() {
        // Consent is given beforehand, so no privacy dialog comes between launch and the key
        // presses.
        PolicyUtil.setAgreed(true)
        val activity = launch().get()
        // The first back is consumed (true) and only shows the press-again toast.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(activity.getString(com.welvodor.inohome.base.R.string.base_toast_quit_more),
            ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())

        // 500 ms of looper time stays inside the one-second window, so the next back counts as the
        // second press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, ShadowToast.shownToastCount()) // no second toast: the task went back
        // The second back does not finish the activity.
        assertFalse(activity.isFinishing)
    }
}
