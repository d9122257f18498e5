package app.detail2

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
 * The product detail's load (DetailViewModel over DetailModel, on the replacement backend): a product
 * on the shelf comes out as the entity to show and goes on to the second load; one taken off the
 * shelf comes out as taken down, with the server's message, and is not shown.
 */
@RunWith(RobolectricTestRunner::class)
class DetailViewModelTest {
    private val server = BackendServer.create()

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // the shared Retrofit that DetailModel's requests use, on this test's server (an earlier test may have left it on its own)
        JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    private fun load(id: String): DetailViewModel {
        val viewModel = DetailViewModel()
        viewModel.setDetailId(id)
        viewModel.init()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return viewModel
    }

    @Test
    fun productOnTheShelfIsShownAndATakenDownOneIsNot() {
        val shown = load("pr1")
        assertEquals("Lumen L1 oak", shown.entityLiveData.value!!.detailTitleEntity!!.name)
        assertEquals(2, shown.secondaryDetailLiveData.value!!.itemType)
        assertNull(shown.loadStateLiveData)

        val takenDown = load("ser8")
        assertNull(takenDown.entityLiveData)
        assertEquals("this product is off the shelf", takenDown.primaryDetailLiveData.value!!.message)
        assertEquals(StatusType.STATUS_GONE, takenDown.statusLiveData.value)
        assertEquals(1, takenDown.loadStateLiveData.value)
    }
}
