/*
 * Opens ChooseMentionUserActivity against a BackendServer on a free port and reads its
 * MentionUserAdapter until the server's users arrive. It then types into the search field and lays
 * the result list out to reach its first row. Last, it checks the activity's result after that row
 * is clicked.
 */
package com.welvodor.inohome.external.tiktok.comment.activity

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community.comment.MentionUserAdapter
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.module.post.MentionUser
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.widget.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The mention-user picker: it lists the backend's users, the search field narrows the list by name, and
 * tapping a user closes the picker with that user as the result "mentionUser".
 */
@RunWith(RobolectricTestRunner::class)
class ChooseMentionUserActivityTest {
    /**
     * A fresh server for each test instance.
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
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    /** Runs the main looper until [done] holds (the backend answers on other threads), at most 10 s. */
    private fun idleUntil(done: () -> Boolean) {
        // After 200 rounds it returns without failing; the assertion that follows then reports
        // whatever state was reached.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun listsSearchesAndReturnsTheTappedUser() {
        val screen = Robolectric.buildActivity(ChooseMentionUserActivity::class.java).setup()
        val activity = screen.get()
        val adapter = activity.getAdapter() as MentionUserAdapter
        idleUntil { adapter.data.isNotEmpty() }
        // The server's users, in the order the server returned them.
        assertEquals(listOf("Catalogue team", "Install pro"), adapter.data.map { it.nickName })

        activity.mSearchView.getEditText().setText("pro")
        // Advances the main looper's clock by 300 ms, so any search posted with a delay after the
        // text change runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        idleUntil { adapter.data.size == 1 }
        assertEquals(listOf("Install pro"), adapter.data.map { it.nickName })

        val list = activity.findViewById<RecyclerView>(R.id.base_rv_search_result)
        // Measures with unspecified specs, then lays out, so the RecyclerView creates its rows and
        // getChildAt(0) exists.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("Install pro", row.findViewById<TextView>(com.welvodor.inohome.external.tiktok.R.id.mention_nick_name).text.toString())
        // The click sets the result and finishes the activity, which the checks below read.
        row.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableExtra<MentionUser>("mentionUser")!!
        assertEquals("u2", picked.userId)
        // Torn down by hand, since this test keeps no list of controllers.
        screen.pause().stop().destroy()
    }
}
