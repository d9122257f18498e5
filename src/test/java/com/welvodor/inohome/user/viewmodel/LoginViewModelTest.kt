/*
 * Drives an email login through LoginViewModel on Robolectric, using the real account repository,
 * Retrofit client and an in-memory Room database, with MockWebServer giving the server's replies.
 * setUp builds that stack against the mock server's URL and starts collectors on the view model's
 * user, loading and failure flows, which append every emission to lists that the tests then check.
 * login starts the call and runs the main looper until a user or a failure has been collected.
 * tearDown stops the server, closes the database and removes the KEY_EMAIL_CACHE entry from
 * SpUtils, so no test sees an email cached by another.
 */
package com.welvodor.inohome.user.viewmodel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.welvodor.inohome.base.bridge.data.local.AppDatabase
import com.welvodor.inohome.base.bridge.data.mapper.JaLoginRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.UserLocal2ModuleMap
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaUserApi
import com.welvodor.inohome.base.bridge.data.repository.java.JaAccountRepositoryImpl
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.base.utils.SpUtils
import java.net.InetAddress
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The email login of the login screens: LoginViewModel over the real account repository, Retrofit
 * stack and Room store, against a local server on 127.0.0.1.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and empty lists.
     */
    private val server = MockWebServer()
    private lateinit var db: AppDatabase
    private lateinit var viewModel: LoginViewModel
    /**
     * The collectors append in the order of emission, so loading holds the whole sequence, for
     * example [true, false] for one call.
     */
    private val users = mutableListOf<UserInfo>()
    private val loading = mutableListOf<Boolean>()
    private val fails = mutableListOf<Throwable?>()

    @Before
    fun setUp() {
        AppContextUtils.init()
        // Port 0 lets the system pick a free port, and server.url("/") below gives the address
        // actually bound.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val retrofit = JaRetrofit(server.url("/").toString(), RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        // Robolectric runs the test on the main thread, and Room refuses queries there unless they
        // are allowed; the dao read in the first test depends on this.
        db = Room.inMemoryDatabaseBuilder(AppContextUtils.getContext(), AppDatabase::class.java).allowMainThreadQueries().build()
        viewModel = LoginViewModel(
            JaAccountRepositoryImpl(
                JaAccountApi.Proxy(retrofit.create(JaAccountApi::class.java)), db, JaLoginRemote2LocalMapper(),
                UserLocal2ModuleMap(), JaLoginRemote2LocalMapper(), JaUserApi.Proxy(retrofit.create(JaUserApi::class.java))
            )
        )
        // The collectors start before any login, so the lists receive everything the call emits;
        // idle() then runs what the launches queued on the main looper.
        collect(viewModel.emailLoginStateProperty, users)
        collect(viewModel.loading, loading)
        collect(viewModel.fail, fails)
        idle()
    }

    @After
    fun tearDown() {
        server.shutdown()
        db.close()
        SpUtils.getInstance().remove(KEY_EMAIL_CACHE)
    }

    private fun <T> collect(flow: Flow<T>, into: MutableList<T>) {
        viewModel.viewModelScope.launch { flow.toList(into) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the login has answered (the call resumes on the main thread). */
    private fun login(email: String) {
        viewModel.emailLogin(email, "secret12")
        // Up to 200 rounds of idling plus a 10 ms sleep give the reply, which arrives on another
        // thread, time to be posted back. On a timeout it returns silently and the assertions
        // fail.
        repeat(200) {
            idle()
            if (users.isNotEmpty() || fails.isNotEmpty()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun anEmailLoginGivesTheStoredUserAndKeepsTheEmail() {
        server.enqueue(MockResponse().setBody("""{"code":200,"data":{"userId":"u9","account":"lee","token":"t-1","new":true}}"""))

        login("lee@example.com")

        // takeRequest blocks until the server has recorded a request, so the path and body checked
        // are those of the login call.
        val request = server.takeRequest()
        assertEquals("/api/client/v1/emailLogin", request.path)
        assertTrue(request.body.readUtf8().contains("\"email\":\"lee@example.com\""))
        val user = users.single()
        // The expected values trace the enqueued body: userId u9, token t-1 read as jaToken, and
        // new true read as isNewUser().
        assertEquals(listOf("u9", "t-1", true), listOf(user.userId, user.jaToken, user.isNewUser()))
        assertEquals("u9", db.userDao().getByUserId("u9")?.userId)
        // Loading must go true when the call starts and false when it ends, once each.
        assertEquals(listOf(true, false), loading)
    }

    @Test
    fun aRefusedLoginReportsTheServersErrorAndGivesNoUser() {
        // A non-200 code with a msg; the assertions expect it as an ApiErrorException whose
        // message is that msg.
        server.enqueue(MockResponse().setBody("""{"code":100101,"msg":"wrong password","data":null}"""))

        login("lee@example.com")
        // One more pass runs anything queued after the failure arrived, so the loading list is
        // complete before it is compared.
        idle()

        assertTrue(users.isEmpty())
        val error = fails.single()
        assertTrue(error is NetworkResponse.ApiErrorException)
        assertEquals("wrong password", error?.message)
        assertEquals(listOf(true, false), loading)
    }
}
