/*
 * Checks which screen UpdateDialogLauncher picks by reading the class in the intent it starts from
 * a plain host activity, then builds the forced screen from that same intent to read its bound
 * views.
 */
package com.welvodor.inohome.update

import android.app.Activity
import android.view.View
import com.welvodor.inohome.base.bridge.module.user.AppUpdateInfo
import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.update.ui.ForceUpdateActivity
import com.welvodor.inohome.update.ui.NonForceUpdateActivity
import launcher.UpdateDialogLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An update found by the check: the launcher opens the forced or the optional dialog, which shows the
 * update's description; the forced one offers no "later".
 */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {

    /**
     * The same fixed update info each time, with only the force argument changing; the description
     * text carries HTML bold tags, which the dialog must show as plain text.
     */
    private fun info(force: Boolean) =
        AppUpdateInfo("2.0.0", 1024L, "<b>New</b> catalogue", true, force, true, "http://127.0.0.1:8089/app.apk")

    @Test
    fun aForcedUpdateOpensTheForcedDialogWithItsDescriptionAndNoLater() {
        AppContextUtils.init()
        val hostController = Robolectric.buildActivity(Activity::class.java).setup()
        val host = hostController.get()

        UpdateDialogLauncher.start(host, info(force = false))
        // The optional screen is checked only by the class named in the started intent and is
        // never built.
        assertEquals(NonForceUpdateActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        UpdateDialogLauncher.start(host, info(force = true))
        // nextStartedActivity removes each intent as it is read, so this one is the forced start
        // and not the earlier optional one.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ForceUpdateActivity::class.java.name, intent.component?.className)
        val dialogController = Robolectric.buildActivity(ForceUpdateActivity::class.java, intent).setup()
        val dialog = dialogController.get()
        assertEquals("New catalogue", dialog.mBinding.updateTvContent.text.toString())
        // GONE rather than INVISIBLE, so the later button also takes no space in the layout.
        assertEquals(View.GONE, dialog.mBinding.updateBtnLater.visibility)
        // leave the app's activity stack as it was
        dialogController.pause().stop().destroy()
        hostController.pause().stop().destroy()
    }
}
