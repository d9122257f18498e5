package com.welvodor.inohome.di

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import base.BaseActivity
import com.welvodor.inohome.PalmHouseApplication
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPhoneLoginReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSmsCodeReq
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.base.bridge.module.attribute.AttributeModule
import com.welvodor.inohome.base.widget.attribute.dialog.AttributeSelectDialog
import com.welvodor.inohome.base.widget.attribute.viewmodel.AttributeSelectVM
import com.welvodor.inohome.main.ui.viewmodel.MsgViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The component graph as the app joins it: the manifest's PalmHouseApplication holds the root
 * component, a screen on the app's activity base gets its @HiltViewModel from Hilt's factory with
 * its repository, API and OkHttp client from the graph, and a dialog on its hand-held Hilt base
 * (HiltInjectedFragment) is injected from the fragment component and gets its own from there. The
 * server is the replacement backend on a free port.
 */
@RunWith(RobolectricTestRunner::class)
class DependencyGraphTest {
    /** A screen on the app's activity base (PkActivity, on HiltPkActivity, is not in the build yet). */
    class Screen : BaseActivity()

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.create()
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        // as PalmHouseProvider does before the Application starts
        BaseConstant.init(RuntimeEnvironment.getApplication(), "pro", "2", "", false)
    }

    @After
    fun stopServer() {
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        server.stop()
    }

    /** Signs a user in on the backend and keeps the session where the app's token interceptor reads it. */
    private fun signIn() = runBlocking {
        val account = Retrofit.Builder().baseUrl(BaseConstant.Config.URL_JA_PALMHOUSE)
            .addConverterFactory(GsonConverterFactory.create()).build().create(JaAccountApi::class.java)
        account.sendPhoneSmsCode(JaSmsCodeReq("13800005678", "0"))
        val token = account.phoneLogin(JaPhoneLoginReq("13800005678", server.sentCode("13800005678"))).data!!.token
        SpUtils.getSp("file_user").put("user_info", "{\"jaToken\":\"$token\"}")
    }

    @Test
    fun screenGetsItsViewModelFromTheGraphAndItsRepositoryReachesTheServer() = runBlocking {
        signIn()
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertTrue(screen.application is PalmHouseApplication)
        assertTrue(screen.generatedComponent() is ActivityC)

        // MsgViewModel has no no-argument constructor: only Hilt's factory over the graph makes it
        val viewModel = ViewModelProvider(screen)[MsgViewModel::class.java]
        val count = async { withTimeout(10_000) { viewModel.totalCountFlow.first() } }
        viewModel.keywordFlow.subscriptionCount.first { it > 0 }
        viewModel.keywordFlow.emit("")
        // a new user has no unread messages; a failed request would emit nothing
        assertEquals(0L, count.await())
    }

    @Test
    fun dialogIsInjectedThroughItsHiltBaseAndGetsItsViewModelFromItsFragmentComponent() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val dialog = AttributeSelectDialog("Industry", 4, mutableListOf(AttributeModule("7", "Steel", false)))
        dialog.show(screen.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.injected)
        assertTrue(dialog.generatedComponent() is FragmentC)
        val ofDialog = ViewModelProvider(dialog)[AttributeSelectVM::class.java]
        assertNotSame(ViewModelProvider(screen)[AttributeSelectVM::class.java], ofDialog)
        assertSame(ofDialog, ViewModelProvider(dialog)[AttributeSelectVM::class.java])
    }
}
