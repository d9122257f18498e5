/*
 * Opens MainActivity against the in-process backend, waits for the home tab's series card to offer
 * three models, and follows its view-all link into AllModelsActivity. It checks the three model
 * titles and that tapping the second one starts DetailActivity with id pr2. It then ticks the
 * second filter condition on the home tab. Once the card's count drops to one, a new
 * AllModelsActivity opened from the card lists only that model. Pages opened along the way are
 * kept in screens and destroyed at the end.
 */
package com.welvodor.inohome.product.ui.activity

import android.os.Looper
import app.resource.ViewIds as ProductIds
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.PolicyUtil
import com.welvodor.inohome.detail.ui.activity.DetailActivity
import com.welvodor.inohome.main.ui.activity.MainActivity
import com.welvodor.inohome.product.R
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
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A series card of the home tab ends in "查看全部N款型号": it opens the series' models from the server
 * (AllModelsActivity through the module_product route table), a model opens its detail, and a filter
 * ticked on the home tab narrows the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AllModelsActivityTest {
    private val server = BackendServer.create()
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // Set before MainActivity is built, so the home page starts in the agreed state.
        PolicyUtil.setAgreed(true)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    private fun clearClickThrottle() = ClickUtils::class.java.getDeclaredField("LAST_CLICK")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    /**
     * Each pass advances the main looper's clock by 50 ms, so delayed posts run too, then sleeps
     * 20 ms for background work; the test fails once 10 s have passed.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Only the TextViews shown on screen, in tree order.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Taps the series card's "view all" and opens the page it navigates to. */
    private val screens = mutableListOf<ActivityController<AllModelsActivity>>()

    /**
     * Clears the click map, clicks the first TextView under series with the label, shown or not,
     * and builds the page that click started.
     */
    private fun openAllModels(series: RecyclerView, label: String): AllModelsActivity {
        clearClickThrottle()
        views(series).filterIsInstance<TextView>().first { it.text.toString() == label }.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AllModelsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AllModelsActivity::class.java, intent).setup().also { screens += it }.get()
    }

    /**
     * Titles of the laid-out rows, read through the ids in ViewIds, imported as ProductIds.
     */
    private fun models(page: AllModelsActivity): List<String> {
        val list = page.findViewById<RecyclerView>(ProductIds.recyclerView)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(ProductIds.tvw_title)?.text?.toString() }
    }

    @Test
    fun viewAllListsTheSeriesModelsUnderTheHomeTabsFilter() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val pager = home.get().findViewById<ViewPager2>(R.id.viewPager)
        // A lambda, so each use looks the list up again; before the tab loads the lookup gives
        // null, which the first wait allows for.
        val series = { pager.findViewById<RecyclerView>(R.id.rv_product) }
        idleUntil { series() != null && "查看全部3款型号" in texts(series()) }

        val page = openAllModels(series(), "查看全部3款型号")
        idleUntil { models(page).size == 3 }
        assertEquals(listOf("Lumen L1 oak", "Lumen L2 walnut", "Lumen L3 laminate"), models(page))

        // a model opens its detail
        clearClickThrottle()
        // The second laid-out row is Lumen L2 walnut, so its detail intent carries id pr2.
        page.findViewById<RecyclerView>(ProductIds.recyclerView).getChildAt(1).performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("pr2", detail.getStringExtra("id"))

        // Walnut ticked on the home tab: the series keeps one model, and so does its page
        val filters = (series().parent as View).findViewById<RecyclerView>(R.id.filter_list)
        // The inner list of conditions in the first filter group.
        val conditions = { filters.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { conditions().findViewHolderForAdapterPosition(1) != null }
        (conditions().findViewHolderForAdapterPosition(1)!!.itemView as CheckBox).performClick()
        // The card's count drops once the filtered series reloads.
        idleUntil { "查看全部1款型号" in texts(series()) }
        val narrowed = openAllModels(series(), "查看全部1款型号")
        idleUntil { models(narrowed).isNotEmpty() }
        assertEquals(listOf("Lumen L2 walnut"), models(narrowed))
        // The models pages are destroyed first, then the home page that started them.
        screens.forEach { it.pause().stop().destroy() }
        home.pause().stop().destroy()
    }
}
