/*
 * Runs the search result screens against a per-test BackendServer, reaching each screen through
 * its entry page. The entry is the history page's search button, or a CommonJumpUtil jump for a
 * pack or favourite search. Each next activity is built from the Intent the shadow application
 * recorded. The warehouse and favourite tests first sign a user in and seed data on the server:
 * packs through JaWarehouseApi, favourite entries through raw JSON posts. stop() removes the
 * stored user_info entry before stopping the server. settle moves the main clock 50 ms and sleeps
 * 50 ms in each of 60 rounds, so both delayed UI work and server answers make progress.
 */
package com.welvodor.inohome.common.ui.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.upload.SearchRecorder
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.R
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaWarehouseApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.SpUtils
import com.liulishuo.okdownload.OkDownloadProvider
import com.google.gson.JsonParser
import com.welvodor.inohome.signInByPhone
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The search result pages on the replacement backend: a search from the entry page shows the server's series,
 * products and documents in the result tabs, and a search inside a warehouse lists the warehouse's matching packs,
 * one inside a favourite its matching posts.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultActivityTest {
    /**
     * One server per test, because JUnit 4 makes a new instance of the class for each test.
     */
    private val server = BackendServer.create()
    /**
     * Here app is the shadow application itself, so nextStartedActivity is read off it directly.
     * Each read removes one Intent from the queue.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // Built only for its effect, after the property is set; the instance is not kept.
        JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    /**
     * idleFor, unlike idle(), moves the clock, so delayed tasks also run in each round.
     */
    private fun settle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    /**
     * Each read constructs a new JaRetrofit and takes its retrofit.
     */
    private val retrofit get() = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit

    /** Signs a new user in by the SMS code the server sent; the user's id. */
    private fun signIn() = signInByPhone(server, "13800006666", "user6666").userId!!

    /** Posts a JSON body as the signed-in user (the app builds no favourite requests yet); the answer's data. */
    private fun post(path: String, json: String): String = RetrofitCreateHelper.getInstance().okHttpClient.newCall(
        Request.Builder().url(System.getProperty(BaseConstant.SERVER_URL_PROPERTY) + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }

    /**
     * Matches TextViews by id at any depth and ignores visibility, so rows inside a tab that is
     * not shown are still read.
     */
    private fun texts(view: View, id: Int): List<String> = when {
        view.id == id && view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun searchFromTheEntryShowsTheServersResultsInTheTabs() {
        ARouter.getInstance().build("/module_common/searchHistory").navigation()
        // The Intent from the ARouter navigation is passed straight to buildActivity.
        val entry = Robolectric.buildActivity(SearchHistoryActivity::class.java, app.nextStartedActivity).setup()
        settle()
        // an empty keyword searches nothing
        entry.get().findViewById<View>(R.id.tv_search).performClick()
        // Null here means the click with an empty field started no activity.
        assertNull(app.nextStartedActivity)
        entry.get().findViewById<EditText>(R.id.et_search).setText("Lumen")
        entry.get().findViewById<View>(R.id.tv_search).performClick()
        // The second click, with text, is the one that queues the result screen.
        val screen = Robolectric.buildActivity(SearchResultActivity::class.java, app.nextStartedActivity).setup()
        try {
            settle()
            // Every tab fragment's binding is read below, so all tabs must have loaded their
            // results during settle.
            val page = screen.get().searchFragment
            assertEquals(listOf("Lumen door line", "Lumen L1 oak", "Lumen L2 walnut"),
                texts(page.allTabFragment.binding.rvProduct, R.id.tvw_title))
            // The all tab lists three of the four products and shows the "more" link for the rest.
            assertEquals(View.VISIBLE, page.allTabFragment.binding.tvProductMore.visibility)
            assertEquals(listOf("Lumen installation guide", "Lumen data sheet"),
                texts(page.allTabFragment.binding.rvMeans, R.id.tvw_title))
            // the products tab holds all four, the screen shows the first rows
            val products = page.productTabFragment.binding.rvList
            // itemCount counts all adapter items. texts() only sees rows that layout created, so
            // only the first two rows are compared.
            assertEquals(4, products.adapter!!.itemCount)
            assertEquals(listOf("Lumen door line", "Lumen L1 oak"), texts(products, R.id.tvw_title).take(2))
            assertEquals(listOf("Lumen installation guide", "Lumen data sheet"),
                texts(page.publicationTabFragment.binding.rvList, R.id.tvw_title))
            // The search is also recorded locally, with the keyword in the case it was typed.
            assertEquals("Lumen", SearchRecorder.getHistoryTags().first().title)
        } finally {
            screen.pause().stop().destroy()
            // The entry page was created first, so it is destroyed last.
            entry.pause().stop().destroy()
        }
    }

    @Test
    fun searchInAWarehouseListsItsMatchingPacks() {
        Robolectric.buildContentProvider(OkDownloadProvider::class.java).create()
        val userId = signIn()
        val warehouses = retrofit.create(JaWarehouseApi::class.java)
        // runBlocking runs the seeding on the test thread and returns only when the server has
        // answered, before any screen opens.
        val warehouseId = runBlocking {
            // single() asserts the new user has exactly one warehouse in the first page of up to
            // 10.
            val id = warehouses.getWarehouseList(userId, 1, 10).data!!.list!!.single().id!!
            // Two packs are added with quantity 1 each. The search expects only one matching name,
            // so one of the two packs must not match "Lumen".
            warehouses.addToWarehouse(JaPackAddReq(id, userId,
                listOf(JaPackAddReq.Pack("pr1", 1), JaPackAddReq.Pack("pr4", 1))))
            id
        }

        // The jump carries the warehouse id that the search is limited to.
        CommonJumpUtil.jumpPackSearchActivity(warehouseId)
        val entry = Robolectric.buildActivity(PackSearchHistoryActivity::class.java, app.nextStartedActivity).setup()
        settle()
        entry.get().findViewById<EditText>(R.id.search_input).setText("Lumen")
        entry.get().findViewById<View>(R.id.search_button).performClick()
        val screen = Robolectric.buildActivity(PackSearchResultActivity::class.java, app.nextStartedActivity).setup()
        try {
            settle()
            val list = screen.get().findViewById<RecyclerView>(R.id.rv_list)
            // Only the name of the matching pack is listed.
            assertEquals(listOf("Lumen L1 oak"), texts(list, R.id.tv_product_name))
        } finally {
            screen.pause().stop().destroy()
            entry.pause().stop().destroy()
        }
    }

    @Test
    fun searchInAFavouriteListsItsMatchingPosts() {
        signIn()
        // post returns the answer's data field, which for this call is the new favourite's id.
        val favoriteId = post("circle/v1/favInfo/add", """{"name":"Doors"}""")
        // Two resources go into the favourite; the search for "sliding" expects exactly one of
        // them back.
        listOf("v1", "v2").forEach { post("circle/v1/favDetail/add", """{"favId":"$favoriteId","resourceId":"$it"}""") }

        CommonJumpUtil.jumpFavoriteContentSearchActivity(favoriteId)
        val entry = Robolectric.buildActivity(FavoriteContentSearchHistoryActivity::class.java, app.nextStartedActivity).setup()
        settle()
        entry.get().findViewById<EditText>(R.id.search_input).setText("sliding")
        entry.get().findViewById<View>(R.id.search_button).performClick()
        val screen = Robolectric.buildActivity(FavoriteContentSearchResultActivity::class.java, app.nextStartedActivity).setup()
        try {
            settle()
            val list = screen.get().findViewById<RecyclerView>(R.id.rv_list)
            // The single title shows that the other saved post does not match "sliding".
            assertEquals(listOf("Hanging a sliding door"), texts(list, R.id.common_tv_post_name))
        } finally {
            screen.pause().stop().destroy()
            // Destroyed after the result screen, the reverse of the order they were created in.
            entry.pause().stop().destroy()
        }
    }
}
