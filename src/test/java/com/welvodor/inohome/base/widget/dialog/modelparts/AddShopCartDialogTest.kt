/*
 * Runs the add-to-cart dialog end to end against a BackendServer on a local port. start points the
 * server URL property at that port and only then creates the app's content provider. stop signs
 * out, stops the server, clears the property and empties ClickUtils' click record. The test signs
 * in and shows the dialog on a host screen, waiting for the loads with idle(). It then picks the
 * second model, raises its count and a part's count, and presses ensure. Finally it reads the cart
 * back through the API and checks which product was added and in what numbers.
 */
package com.welvodor.inohome.base.widget.dialog.modelparts

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaShopCartApi
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.base.widget.R
import com.welvodor.inohome.signInByPhone
import com.welvodor.inohome.user.ui.activity.bindphone.BindSuccessActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The add-to-cart dialog on a Hilt screen: its Hilt CartDialogViewModel loads the product's series with its
 * models and their parts from the backend; the user picks another model, its count and a part, and the ensure
 * button adds them to the signed-in user's cart.
 */
@RunWith(RobolectricTestRunner::class)
class AddShopCartDialogTest {
    /**
     * A backend for this test instance; its seeded series, models and parts supply the rows the
     * asserts count.
     */
    private val server = BackendServer.create()

    @Before
    fun start() {
        // Port 0 picks a free port, which port() then reports for the URL property.
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        // Created only after the property points at the local server.
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
    }

    @After
    fun stop() {
        // Removing the stored user signs out, so the next test starts signed out.
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        // ClickUtils keeps last-click times in a static map. Clearing it stops a click from this
        // test being throttled as a fast click in the next one.
        ClickUtils::class.java.getDeclaredField("LAST_CLICK").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * Twenty rounds of idling the main looper with 50 ms pauses, about one second in all, give
     * server replies time to arrive and their main-thread work time to run.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /**
     * Measures 1080 wide and at most 1920 high, then lays out at the measured height, so the
     * RecyclerView creates child views that can be clicked.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun ensureAddsThePickedModelWithItsCountAndPartsToTheCart() {
        // A separate client, used after the dialog is done to read the cart back.
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        signInByPhone(server, "13800006666", "user6666")
        // BindSuccessActivity only hosts the dialog through its fragment manager.
        val screen = Robolectric.buildActivity(BindSuccessActivity::class.java).setup()

        val dialog = AddShopCartDialog("pr1", true)
        var ensured: View? = null
        // Keeps the view passed to the ensure listener, which proves the listener ran.
        dialog.setEnsureClickListener { ensured = it }
        dialog.show(screen.get().supportFragmentManager)
        idle()
        val root = dialog.requireView()
        assertEquals("Lumen door line", root.findViewById<TextView>(R.id.goods_name).text.toString())
        val models = root.findViewById<RecyclerView>(R.id.user_rv_model).laidOut()
        // the series' models that may go to the cart (the seed keeps Lumen L3 out)
        assertEquals(2, models.adapter!!.itemCount)
        // the product the dialog was opened for is chosen, with its two parts
        assertEquals(2, root.findViewById<RecyclerView>(R.id.parts_list).adapter!!.itemCount)

        // Clicks the second model row; the cart check below finds it as pr2.
        models.getChildAt(1).performClick()
        val parts = root.findViewById<RecyclerView>(R.id.parts_list).laidOut()
        // The newly chosen model has one part, so the parts list now shows one row.
        assertEquals(1, parts.adapter!!.itemCount)
        // One press of plus raises the model's count from 1 to the 2 asserted below.
        root.findViewById<View>(R.id.number_button).findViewById<View>(R.id.user_btn_plus).performClick()
        // Raises the only part's count to the 1 asserted below.
        parts.getChildAt(0).findViewById<View>(R.id.user_btn_plus).performClick()
        root.findViewById<View>(R.id.base_btn_ensure).performClick()
        idle()

        assertNotNull(ensured)
        // Reads the series cart through pr2; data must be present for the asserts that follow.
        val cart = runBlocking { retrofit.create(JaShopCartApi::class.java).getGoodsGroup("pr2", false).data!! }
        val walnut = cart.seriesProducts!!.first { it.id == "pr2" }
        assertEquals(2, walnut.num)
        assertEquals(1, walnut.partsIds!!.single().num)
        // pr1, the product the dialog opened with, was not added, so its count is 0.
        assertEquals(0, cart.seriesProducts!!.first { it.id == "pr1" }.num)
        screen.pause().stop().destroy()
    }
}
