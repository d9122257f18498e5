/*
 * Starts the BackendServer on a free port, points the server-URL property at it and creates
 * PalmHouseProvider. It then starts MainActivity from the launch intent and adds the HomeFragment
 * obtained through its ARouter path over the content view. The test polls the main looper with
 * idleUntil until the server's data has appeared. It checks the tab titles, the texts of the
 * current ViewPager2 page for different tabs, and the Intent that a card click starts. stop()
 * stops the server and clears the property.
 */
package home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.home.res.HomeViewId
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.constant.ARouterConstant
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.PolicyUtil
import com.welvodor.inohome.detail.ui.activity.DetailActivity
import com.welvodor.inohome.main.ui.activity.MainActivity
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
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The community home page: its route, opened by path in the started app as MainActivity opens its tabs,
 * shows the server's categories as tabs, the recommend feed first and each category's products on its
 * tab; a card opens the page its link names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeFragmentTest {
    private val server = BackendServer.create()

    @Before
    fun start() {
        server.start(0)
        // This is set before the provider and Retrofit below are created; port() is the port
        // picked by start(0).
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // the shared Retrofit of the home requests, and ARouter's context, of this test
        JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient)
        // The field is private, so isAccessible is set first; passing null as the target works
        // because the field is static.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Consent is marked as given, so the tabs and pages are expected on screen without a
        // privacy dialog in the way.
        PolicyUtil.setAgreed(true)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    private fun idleUntil(done: () -> Boolean) {
        // The deadline is 10 s from the first call; once it passes, the assertion fails with
        // "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // idleFor moves the looper clock on by 50 ms, so delayed tasks run as well. The sleep
            // gives the network threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Collects the texts of shown TextViews depth-first and skips any subtree that is not shown.
     * Pages kept off screen by the pager therefore add nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun categoriesAsTabsEachWithItsItemsAndACardOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // For a fragment path, navigation() gives the fragment instance. commitNow attaches it at
        // once, so requireView() works on the next line.
        val home = ARouter.getInstance().build(ARouterConstant.Home.HOME_FRAGMENT).navigation() as HomeFragment
        main.get().supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

        val tabs = home.requireView().findViewById<TabLayout>(HomeViewId.tabLayout)
        idleUntil { tabs.tabCount > 0 }
        // The first shown text of each tab's custom view is taken as its title: "For you" first,
        // then the server's categories in order.
        assertEquals(listOf("For you", "Doors & Windows", "Smart home", "Kitchen & Bath"),
            (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!).first() })
        val pager = home.requireView().findViewById<ViewPager2>(HomeViewId.viewPager)
        // ViewPager2's fragment adapter tags each page "f" plus its item id. The lambda looks the
        // page up again on each call, so it follows tab changes.
        val page = { home.childFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem))!!.requireView() }
        idleUntil { "Solid wood doors" in texts(page()) }
        assertTrue("Open the front door with a card" in texts(page()))

        // Tab 2 is "Smart home"; its products must show, and a product of another category must
        // not.
        tabs.getTabAt(2)!!.select()
        idleUntil { "Sentinel sensors" in texts(page()) }
        assertTrue("Keyless One" in texts(page()))
        assertFalse("Lumen door line" in texts(page()))

        tabs.getTabAt(0)!!.select()
        idleUntil { "Smart locks" in texts(page()) }
        // Returns the first TextView found depth-first whose text equals the given text exactly.
        // Unlike texts, it does not skip views that are not shown.
        fun find(v: View, text: String): View? = when (v) {
            is TextView -> v.takeIf { it.text.toString() == text }
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
            else -> null
        }
        find(page(), "Smart locks")!!.performClick()
        // Robolectric records each started Intent on the application, and nextStartedActivity
        // takes the next one, which here is the card's.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, opened.component!!.className)
        assertEquals("ser4", opened.getStringExtra("id"))
        // The activity is taken through its remaining lifecycle so that it is torn down after the
        // test.
        main.pause().stop().destroy()
    }
}
