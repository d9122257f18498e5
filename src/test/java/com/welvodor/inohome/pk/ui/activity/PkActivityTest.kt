/*
 * Two tests run PkActivity against an in-process backend. The first starts the page with an
 * explicit intent carrying pkClassId s11, then checks its injection and the single product on the
 * server. The second opens the page through PkJumpUtil, ticks one row of the user's list and one
 * recommendation, and starts the comparison. It then follows the started intent to
 * PkParamsActivity and reads the checked flags back from the server. Server state is set up and
 * read through a Retrofit on the app's base URL and client, and start and stop bracket each test.
 */
package com.welvodor.inohome.pk.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.inohome.base.bridge.utils.PkJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.di.ActivityC
import com.welvodor.inohome.pk.R
import com.welvodor.inohome.signInByPhone
import kotlinx.coroutines.runBlocking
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

/**
 * The PK page: started with the extras its jump puts on the route, it is injected through its hand-held
 * Hilt base (HiltPkActivity, PkActivityInjector in the activity component), takes PkViewModel from Hilt's
 * factory with the graph's PK repository, and lists the user's PK products from the replacement backend.
 * Its start button compares the checked products of 我的对比 and of the recommendations side by side.
 */
@RunWith(RobolectricTestRunner::class)
class PkActivityTest {
    private val server = BackendServer.create()

    @Before
    fun start() {
        server.start(0)
        // The server's chosen port goes into the property named by
        // BaseConstant.SERVER_URL_PROPERTY; stop clears it again.
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        clearClickThrottle()
        // ARouter keeps the application it was first set up with; the jumps start their pages there
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        clearClickThrottle()
    }

    private fun clearClickThrottle() = ClickUtils::class.java.getDeclaredField("LAST_CLICK")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    /**
     * Each call drains the main looper twenty times with 50 ms sleeps, so replies from background
     * calls can be posted and handled.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /**
     * lazy, so the Retrofit is created on first use inside a test, after start has set the server
     * URL property, not when the test instance is constructed.
     */
    private val retrofit by lazy {
        JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
    }

    /** Signs [phone] in at the backend as the app's user, with [productId] in the PK list; the user's id. */
    private fun signInWithPk(phone: String, productId: String): String {
        val login = signInByPhone(server, phone)
        // addPk is a suspend call; runBlocking makes the product stored before any page opens.
        runBlocking { retrofit.create(JaPkApi::class.java).addPk(JaPkAddReq(login.userId!!, productId)) }
        return login.userId!!
    }

    @Test
    fun injectedPageListsTheUsersPkProducts() {
        // The returned user id is not needed in this test.
        signInWithPk("13800006666", "pr1")

        val intent = Intent(RuntimeEnvironment.getApplication(), PkActivity::class.java)
            .putExtra("pkClassId", "s11")
        val screen = Robolectric.buildActivity(PkActivity::class.java, intent).setup()
        idle()
        val activity = screen.get()
        // injected and generatedComponent come from the hand-held Hilt base; the component must be
        // of the ActivityC type.
        assertTrue(activity.injected)
        assertTrue(activity.generatedComponent() is ActivityC)
        // The pkClassId extra was read into the activity's property.
        assertEquals("s11", activity.pkClassId)

        val myList = activity.findViewById<RecyclerView>(R.id.user_rv_my_pk)
        // Exactly one row: the pr1 added at sign-in, shown by its name Lumen L1 oak.
        assertEquals(1, myList.adapter!!.itemCount)
        val row = myList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Lumen L1 oak", row.findViewById<TextView>(R.id.tv_product_name).text.toString())
        // tv_my_primary shows the name the backend gives class s11.
        assertEquals("Interior doors", activity.findViewById<TextView>(R.id.tv_my_primary).text.toString())
        screen.pause().stop().destroy()
    }

    /**
     * Collects the text of every TextView under view, depth-first; other leaf views add nothing,
     * and visibility is not checked.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startComparesTheCheckedPkAndRecommendedProductsAndBothStayChecked() {
        val userId = signInWithPk("13800001111", "pr2")

        PkJumpUtil.jumpPkActivity("s11", null)
        val page = Robolectric.buildActivity(PkActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        idle()
        val activity = page.get()
        // The start button is base_btn_right inside the user_select_bar include, and its label
        // carries the count of checked products.
        val start = activity.findViewById<View>(R.id.user_select_bar).findViewById<TextView>(R.id.base_btn_right)
        // Tapping the user's only row (pr2) checks it, and after idling the label reads 开始对比(1).
        activity.findViewById<RecyclerView>(R.id.user_rv_my_pk).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("开始对比(1)", start.text.toString())
        val recommended = activity.findViewById<RecyclerView>(R.id.user_rv_recommend_pk)
        (0 until recommended.adapter!!.itemCount).map { recommended.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tv_product_name).text.toString() == "Lumen L1 oak" }.performClick()
        assertEquals("开始对比(2)", start.text.toString())
        // Starting also puts the recommended product into the user's list, as the later count of
        // two server items shows.
        start.performClick()
        idle()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PkParamsActivity::class.java.name, intent.component!!.className)
        val params = Robolectric.buildActivity(PkParamsActivity::class.java, intent).setup()
        idle()
        assertTrue(texts(params.get().window.decorView).containsAll(listOf("Lumen L1 oak", "Lumen L2 walnut")))
        val mine = runBlocking { retrofit.create(JaPkApi::class.java).getMyPkList("s11", userId, 1, 10).data!!.list!! }
        // Both server items, pr2 and the recommended pr1, keep checkFlag true after the comparison
        // starts.
        assertEquals(listOf(true, true), mine.map { it.checkFlag })
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.user_rv_my_pk).adapter!!.itemCount)
        // The label still reads 2, so starting a comparison does not clear the checks.
        assertEquals("开始对比(2)", start.text.toString())
        params.pause().stop().destroy()
        page.pause().stop().destroy()
    }
}
