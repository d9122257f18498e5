package com.welvodor.inohome

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.inohome.base.bridge.constant.ARouterConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The debug menu: its route opens DebugActivity, whose layout binds through the app's data-binding mapper;
 * the route list shows every route constant of ARouterConstant and its groups, blue, under red module headers.
 */
@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {
    @Test
    fun routeOpensTheMenuListingEveryRouteConstantBlueUnderRedHeaders() {
        // the app's start: the provider initialises ARouter; an earlier test's Application may be its context
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        ARouter.getInstance().build("/app/debug").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(DebugActivity::class.java, intent).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.recyclerView)

        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvw_title) }
            .associate { it.text.toString() to it.currentTextColor }
        val headers = shown.filterKeys { it.startsWith("ModuleName:") }
        val routes = shown - headers.keys
        val constants = (listOf(ARouterConstant::class.java) + ARouterConstant::class.java.declaredClasses)
            .flatMap { group -> group.fields.map { it.get(null).toString() } }
        assertTrue(headers.isNotEmpty() && headers.values.all { it == Color.RED })
        assertEquals(constants.toSet(), routes.keys)
        assertTrue(routes.values.all { it == Color.BLUE })
        screen.pause().stop().destroy()
    }
}
