package app.search3

import android.os.Looper
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.widget.status.StatusType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The product search on PageViewModel (replacement backend): a keyword whose hits fit one page
 * posts them with the status hidden and the footer at its end; a keyword with no hit shows the
 * empty status and posts no list.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSearchViewModelTest {
    private val server = BackendServer.create()

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // the shared Retrofit of the legacy models, on this test's server
        JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    private fun search(keyword: String): ProductSearchViewModel {
        val viewModel = ProductSearchViewModel()
        viewModel.getKeyword().value = keyword
        viewModel.search()
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.getStatusType().value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun onePageOfHitsEndsTheListAndNoHitShowsTheEmptyStatus() {
        val found = search("Lumen")
        assertEquals(listOf("Lumen door line", "Lumen L1 oak", "Lumen L2 walnut", "Lumen L3 laminate"),
            found.getProductList().value!!.map { it.name })
        assertEquals(StatusType.STATUS_GONE, found.statusType.value)
        assertEquals(12, found.loadState.value)

        val none = search("no such thing")
        assertNull(none.productList)
        assertEquals(StatusType.STATUS_NO_NET, none.statusType.value)
    }
}
