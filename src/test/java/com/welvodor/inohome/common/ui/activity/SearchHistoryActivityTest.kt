/*
 * Opens the search history screen through its ARouter route against a per-test BackendServer,
 * after seeding a hot keyword with a direct HTTP search. It reads the history list and the
 * suggestion list by view id. Suggestions only appear after the main clock is moved on by 800 ms
 * and the looper is settled again.
 */
package com.welvodor.inohome.common.ui.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.R
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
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
import java.net.URL
import java.time.Duration

/**
 * The search entry (/module_common/searchHistory) on the replacement backend: the history page lists the
 * server's hot keywords, and typing shows the server's suggestions once the typing pauses.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryActivityTest {
    /**
     * JUnit 4 creates a new instance for each test, so each test starts its own server.
     */
    private val server = BackendServer.create()

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // the shared Retrofit that the requests use, on this test's server
        JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    /**
     * A fixed 40 rounds of idle and a 50 ms sleep, about two seconds. There is no condition, so
     * all rounds always run.
     */
    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /**
     * Collects the texts of every TextView with the given id under view, visible or not, in child
     * order.
     */
    private fun texts(view: View, id: Int): List<String> = when {
        view.id == id && view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun historyPageListsHotKeywordsAndTypingShowsSuggestions() {
        // someone searched before: the server counts the keyword for its hot list
        URL("http://127.0.0.1:${server.port()}/api/client/v1/search/product?keyword=Lumen").readText()
        ARouter.getInstance().build("/module_common/searchHistory").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(SearchHistoryActivity::class.java, intent).setup()
        settle()
        val history = screen.get().findViewById<RecyclerView>(R.id.recyclerView)
        // The search was for "Lumen" but the list shows "lumen", so the keyword comes back
        // lower-cased.
        assertEquals(listOf("lumen"), texts(history, R.id.tvw_text))

        screen.get().findViewById<EditText>(R.id.et_search).setText("Lum")
        // idleFor moves the paused looper's clock 800 ms ahead, so tasks posted with a delay after
        // the text change come due. idle() alone would not run them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        settle()
        val suggestions = screen.get().findViewById<RecyclerView>(R.id.recyclerViewAuto)
        assertEquals(View.VISIBLE, suggestions.visibility)
        val names = texts(suggestions, R.id.tvw_title)
        // Typing "Lum" is expected to give only names that start with the full "Lumen".
        assertTrue(names.toString(), names.isNotEmpty() && names.all { it.startsWith("Lumen") })
        screen.pause().stop().destroy()
    }
}
