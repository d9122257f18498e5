/*
 * Drives MainActivity under Robolectric against a local BackendServer whose address reaches the
 * app through a system property set in startApp before anything of the app is built. The backend
 * answers on other threads, so each test polls with idleUntil. idleUntil advances the main looper
 * in 50 ms steps until a condition holds or 10 s of real time pass. texts flattens a view tree
 * into its TextView strings, so assertions can look for labels without knowing the layout. homeTab
 * is the shared start for the tests that need an agreed policy and a loaded series list, and it
 * returns the controller so each test ends the activity itself.
 */
package com.welvodor.inohome.product.ui.fragment

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.PolicyUtil
import com.welvodor.inohome.fragments
import com.welvodor.inohome.main.ui.activity.MainActivity
import com.welvodor.inohome.product.R
import com.welvodor.inohome.product.ui.adapter.SerialAdapter
import com.welvodor.inohome.base.widget.dialog.classify.AllClassifyDialog
import com.welvodor.inohome.base.widget.dialog.classify.MoreFilterDialog
import com.youth.banner.Banner
import dialog.PrivacyDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The home tab as the app starts it: launcher intent, privacy dialog, then the product selection page with
 * the server's banners, the user's classes as tabs and the series of the first class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductFragmentTest {
    private lateinit var server: BackendServer
    /**
     * The JVM-wide default uncaught-exception handler as it was when this test instance was built;
     * stop() puts it back, so any handler set while a test ran does not carry into later tests.
     */
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun startApp() {
        server = BackendServer.create()
        // Port 0 lets the server pick a free port, which port() reads back for the URL below.
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // Each test starts with the policy not agreed, which is why the launcher test sees
        // PrivacyDialog; homeTab and the last test set it to true themselves.
        PolicyUtil.setAgreed(false)
    }

    @After
    fun stop() {
        server.stop()
        // Runs after the server stops.
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
    }

    /**
     * Fails the test with "timed out" once 10 s of wall time pass. Each round runs the main-looper
     * tasks due within the next 50 ms of Robolectric's clock, then sleeps 20 ms of real time so
     * the server and network threads can post their replies.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first: a TextView gives its own text, a ViewGroup the texts of its children in child
     * order, and any other view nothing. A TextView subclass such as a Button therefore counts,
     * and an empty group gives an empty list.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launcherThroughThePrivacyDialogToTheSeriesOfTheFirstClass() {
        val app = RuntimeEnvironment.getApplication()
        // The package's launcher intent, as a tap on the home-screen icon sends; !! fails the test
        // if no launcher activity is declared.
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create, start, postCreate, resume and visible, so the privacy dialog shown
        // at start is already up when it returns.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        // The cast fails the test if the latest dialog is anything other than PrivacyDialog.
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        // This button id comes from the main module's R, not the product R imported above.
        dialog.findViewById<TextView>(com.welvodor.inohome.main.R.id.common_btn_agree)!!.performClick()

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        idleUntil { tabs.tabCount > 0 }
        // Every tab is expected to have a custom view, and the first text inside it is taken as
        // the tab's name.
        val tabNames = (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!).first() }
        // take(1) checks only the first tab, so further classes from the server do not break the
        // assertion.
        assertEquals(listOf("Doors & Windows"), tabNames.take(1))

        // A lambda rather than a value, because the pager creates its pages and their lists later;
        // each call looks the list up again.
        val series = { activity.findViewById<ViewPager2>(R.id.viewPager).findViewById<RecyclerView>(R.id.rv_product) }
        idleUntil { (series()?.adapter?.itemCount ?: 0) > 0 }
        // Data can be in the adapter before a layout pass has bound it into rows, so this second
        // wait checks the shown text.
        idleUntil { texts(series()!!).contains("Lumen door line") }
        // The adapter's data is the full list in order, whether or not every row is on screen.
        assertEquals(listOf("Lumen door line", "Glide sliding doors"),
            (series()!!.adapter as SerialAdapter).data.map { it.value })

        val banner = activity.findViewById<Banner<*, *>>(R.id.banner)
        // Waits for the server's banners to be loaded before the activity is torn down.
        idleUntil { banner.realCount > 0 }
        controller.pause().stop().destroy()
    }

    /** The home tab after agreeing, with the series of the first class in. */
    private fun homeTab(): Pair<org.robolectric.android.controller.ActivityController<MainActivity>, RecyclerView> {
        // Agreeing first skips the privacy dialog, so setup() lands straight on the home tab.
        PolicyUtil.setAgreed(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val pager = controller.get().findViewById<ViewPager2>(R.id.viewPager)
        // The as? cast yields null while the page or its adapter is missing, so the condition is
        // simply false until both exist and hold data.
        idleUntil { (pager.findViewById<RecyclerView>(R.id.rv_product)?.adapter as? SerialAdapter)?.data?.isNotEmpty() == true }
        // A further 500 ms of looper time runs the work queued behind the first data before a test
        // touches the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The returned RecyclerView is the one found now; if the page is rebuilt later, this
        // reference is not updated.
        return controller to pager.findViewById(R.id.rv_product)
    }

    @Test
    fun aFilterOfTheTabNarrowsItsSeries() {
        val (controller, series) = homeTab()
        // The filter list is looked up under the same parent as the series list.
        val filters = (series.parent as android.view.View).findViewById<RecyclerView>(R.id.filter_list)
        // the first filter group (Material: Oak, Walnut, Laminate) and its conditions
        val conditions = { filters.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView) }
        // Waiting on the view holder at position 1 of the nested list means that list has been
        // laid out far enough to have that row.
        idleUntil { conditions().findViewHolderForAdapterPosition(1) != null }
        val walnut = conditions().findViewHolderForAdapterPosition(1)!!.itemView as android.widget.CheckBox
        // The label check ties position 1 to the Walnut condition.
        assertEquals("Walnut", walnut.text.toString())
        walnut.performClick()
        // With Walnut chosen, the adapter data must become exactly this one series.
        idleUntil { (series.adapter as SerialAdapter).data.map { it.value } == listOf("Lumen door line") }

        // The holder is looked up again, since the list may rebind after the change, and the test
        // waits for it to show checked before tapping it off.
        idleUntil { conditions().findViewHolderForAdapterPosition(1)?.itemView?.let { (it as android.widget.CheckBox).isChecked } == true }
        (conditions().findViewHolderForAdapterPosition(1)!!.itemView as android.widget.CheckBox).performClick()
        // Unchecking the only chosen condition brings back both series.
        idleUntil { (series.adapter as SerialAdapter).data.size == 2 }

        // the more-filters dialog, open when Android rebuilds the page (as when the phone turns)
        (series.parent as android.view.View).findViewById<android.view.View>(R.id.llt_screen).performClick()
        // idle() runs the queued work that adds the dialog fragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments(controller.get().supportFragmentManager).any { it is MoreFilterDialog })
        // recreate() destroys the activity and builds a new one from its saved state, as on a
        // configuration change; get() then returns the new instance.
        val rebuilt = controller.recreate().get()
        idleUntil { texts(rebuilt.window.decorView).contains("Doors & Windows") }
        // The rebuilt page must not restore the dialog.
        assertTrue(fragments(rebuilt.supportFragmentManager).none { it is MoreFilterDialog })
        // After recreate() the controller drives the rebuilt instance, so this tears that one
        // down.
        controller.pause().stop().destroy()
    }

    @Test
    fun allClassesDialogOpensTheChosenClassTab() {
        val (controller, _) = homeTab()
        val activity = controller.get()
        // The dialog opened here is then looked up in ProductFragment's child fragment manager,
        // not the activity's.
        activity.findViewById<TextView>(R.id.tab_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val product = activity.supportFragmentManager.fragments.first { it is ProductFragment }
        val dialog = product.childFragmentManager.fragments.first { it is AllClassifyDialog } as AllClassifyDialog
        // This list's id comes from app.res3.ViewIds rather than the product R.
        val list = dialog.requireView().findViewById<RecyclerView>(app.res3.ViewIds.recyclerView)
        // Three classes are expected from the server.
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // Position 1 is the second class, so the pager must move to page 1 and the dialog must
        // close.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, product.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(product.childFragmentManager.fragments.none { it is AllClassifyDialog })

        // opened again after a pause, then Android rebuilds the page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        activity.findViewById<TextView>(R.id.tab_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments(activity.supportFragmentManager).any { it is AllClassifyDialog })
        val rebuilt = controller.recreate().get()
        idleUntil { texts(rebuilt.window.decorView).contains("Doors & Windows") }
        // As in the filter test, the rebuilt activity must come back without the dialog.
        assertTrue(fragments(rebuilt.supportFragmentManager).none { it is AllClassifyDialog })
        controller.pause().stop().destroy()
    }

    @Test
    fun theTabLeftLastIsTheOneTheNextStartOpens() {
        PolicyUtil.setAgreed(true)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Takes the activity as a parameter because the second start is a new instance; the pager
        // id is the main module's, not the product one.
        val pager = { a: MainActivity -> a.findViewById<ViewPager2>(com.welvodor.inohome.main.R.id.viewPager) }
        assertEquals(0, pager(first.get()).currentItem)
        // Tapping userLayout moves the main pager to page 1.
        first.get().findViewById<android.view.View>(com.welvodor.inohome.main.R.id.userLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager(first.get()).currentItem)
        // The first activity is fully destroyed, so the second build is a new launch rather than
        // the same instance.
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The second instance opens on page 1 with no tap, so the choice outlived the first
        // activity.
        assertEquals(1, pager(second.get()).currentItem)
        second.pause().stop().destroy()
    }
}
