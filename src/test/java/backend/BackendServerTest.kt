/*
 * Runs the app's repositories against BackendServer on a loopback port, over the same Retrofit and
 * OkHttp client the app builds, with an in-memory Room database for each test. The server starts
 * once for the class, and its address goes into the server-URL system property before any test
 * builds its Retrofit. login ties the pieces together: it requests an SMS code, reads the code
 * back from the server, logs in and saves the user. After that, getUserInfo succeeds where it
 * failed before, so tests that need a session call login first.
 */
package backend

import androidx.room.Room
import com.welvodor.inohome.base.bridge.constant.PalmHouseApi
import com.welvodor.inohome.base.bridge.data.local.AppDatabase
import com.welvodor.inohome.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaFansRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaLoginRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaMedalRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaPkProductRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSerialRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaTagListRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.UserLocal2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.UserRemote2LocalMap
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaMedalApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaSelectionApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaUserApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSerialFilterReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaAccountRepositoryImpl
import com.welvodor.inohome.base.bridge.data.repository.java.JaPkRepositoryImpl
import com.welvodor.inohome.base.bridge.data.repository.java.JaSelectionRepositoryImpl
import com.welvodor.inohome.base.bridge.data.repository.java.JaUserRepositoryImpl
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.SpUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The replacement backend on a free loopback port, reached through the app's repositories over its own
 * Retrofit stack (the server-URL setting, RetrofitCreateHelper's client with the token interceptor, the Proxies).
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    /**
     * Rebuilt for each test in setUp, after BaseConstant.init.
     */
    private lateinit var retrofit: Retrofit
    private lateinit var db: AppDatabase

    companion object {
        /**
         * One server for the whole class; port 0 lets it pick a free port, which port() reads
         * back.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.create()
            server.start(0)
            // Set before any setUp runs BaseConstant.init and builds the Retrofit, so the URL they
            // take points at this server.
            System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // Cleared so the property does not carry into other test classes in the same JVM.
            System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        }
    }

    @Before
    fun setUp() {
        AppContextUtils.init()
        // Initialises the constants for the Robolectric application before the Retrofit is built,
        // because the Retrofit is created from BaseConstant.Config.URL_JA_PALMHOUSE.
        BaseConstant.init(RuntimeEnvironment.getApplication(), "pro", "2", "", false)
        retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        // A fresh in-memory database for each test, so stored users do not carry over; tearDown
        // closes it.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        // Removes the saved session, so a login in one test does not leave the next test logged
        // in.
        SpUtils.getSp("file_user").remove("user_info")
        db.close()
    }

    /**
     * Blocks until the flow's first emission; each repository call is read as a single result.
     */
    private fun <T> Flow<ApiResult<T>>.result(): ApiResult<T> = runBlocking { first() }

    /**
     * Unwraps a result and rethrows a failure's throwable, so the test fails with the actual error
     * rather than a cast error.
     */
    private fun <T> ApiResult<T>.value(): T = when (this) {
        is ApiResult.Success -> value
        is ApiResult.Failure -> throw throwable
    }

    /**
     * Lazy, so it is built on first use, after setUp has made retrofit and db for the current
     * test; each test instance gets its own copy.
     */
    private val account by lazy {
        JaAccountRepositoryImpl(
            JaAccountApi.Proxy(retrofit.create(JaAccountApi::class.java)), db, UserRemote2LocalMap(),
            UserLocal2ModuleMap(), JaLoginRemote2LocalMapper(), JaUserApi.Proxy(retrofit.create(JaUserApi::class.java))
        )
    }

    /** Logs in with the code the server wrote to its log, and keeps the session where LoginHelper keeps it. */
    private fun login(phone: String): UserInfo = runBlocking {
        // The code request must succeed first; sentCode then returns the code the server issued
        // for this phone.
        assertTrue(account.sendPhoneSmsCode(0, phone)!!.first() is ApiResult.Success)
        val user = account.phoneLogin(server.sentCode(phone), phone)!!.first().value()!!
        // Saved as JSON under user_info in file_user, which tearDown removes again.
        SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(user))
        user
    }

    @Test
    fun logsInWithTheSentCodeThenReadsTheUserWithTheToken() = runBlocking {
        val users = JaUserRepositoryImpl(
            JaUserApi.Proxy(retrofit.create(JaUserApi::class.java)), db, UserLocal2ModuleMap(),
            JaFansRemote2LocalMapper(), JaMedalRemote2ModuleMap(), JaAppUpdateRemote2LocalMapper(),
            JaCustomerOrderCountRemote2LocalMapper()
        )
        // A code is requested and then a wrong one is sent: login fails, and with no saved session
        // the user lookup fails too.
        account.sendPhoneSmsCode(0, "13800001234")!!.first()
        assertTrue(account.phoneLogin("not-the-code", "13800001234")!!.first() is ApiResult.Failure)
        assertTrue(users.getUserInfo().result() is ApiResult.Failure)

        val user = login("13800001234")
        val me = users.getUserInfo().result().value()
        assertEquals(user.userId, me.userId)
        // The nickname returned for this phone ends in the phone's last four digits: 13800001234
        // gives user1234.
        assertEquals("user1234", me.nickName)
    }

    @Test
    fun pagesThroughTheFilteredProductsOfASeries() {
        val tags = JaTagListRemote2ModuleMap()
        val selection = JaSelectionRepositoryImpl(
            JaSelectionApi.Proxy(retrofit.create(JaSelectionApi::class.java)),
            JaPkApi.Proxy(retrofit.create(JaPkApi::class.java)),
            JaPrimaryClassifyRemote2ModuleMapper(JaSecondaryClassifyRemote2ModuleMapper(JaThirdClassifyRemote2ModuleMapper())),
            JaSecondaryClassifyRemote2ModuleMapper(JaThirdClassifyRemote2ModuleMapper()),
            JaHistorySerialRemote2ModuleMapper(), JaSecondaryFilterRemote2ModuleMapper(),
            JaSerialRemote2ModuleMapper(tags), JaMoreProduct2ModuleMapper(tags), JaPkProductRemote2ModuleMap()
        )
        // A single filter entry, with the value Battery under a212.
        val battery = listOf(JaSerialFilterReq("a212", listOf("Battery")))
        // Pages 1 and 2 of the same query differ only in the fourth argument. The first reports a
        // next page and the second does not, and together they hold pr8 and then pr10.
        val first = runBlocking { selection.getMoreProductList(JaMoreProductReq("s21", "ser4", battery, 1, 1)) }.result().value()
        val second = runBlocking { selection.getMoreProductList(JaMoreProductReq("s21", "ser4", battery, 2, 1)) }.result().value()
        assertTrue(first.hasNextPage)
        assertEquals(false, second.hasNextPage)
        assertEquals(listOf("pr8", "pr10"), (first.list + second.list).map { it.id })
    }

    @Test
    fun addsToPkAndReadsTheListAndThePkPageBack() = runBlocking {
        val userId = login("13800005678").userId!!
        val pk = JaPkRepositoryImpl(JaPkApi.Proxy(retrofit.create(JaPkApi::class.java)), JaPkProductRemote2ModuleMap())
        // Adding the same product twice: the first call succeeds and the second fails, so the
        // user's list holds no duplicates.
        assertTrue(pk.addMyPk(JaPkAddReq(userId, "pr8")).result() is ApiResult.Success)
        assertTrue(pk.addMyPk(JaPkAddReq(userId, "pr8")).result() is ApiResult.Failure)
        // batchAddPk adds too; pr9 then follows pr8 in the user's list.
        assertTrue(pk.batchAddPk(JaPkAddReq(userId, "pr9")).result() is ApiResult.Success)

        val mine = pk.getMyPkList(JaMyPkListReq(userId, "s21", 1, 10)).result().value().list
        assertEquals(listOf("pr8", "pr9"), mine.map { it.resourceId })
        // The page returns the user's own products, and none of them appears among the
        // recommendations.
        val page = pk.getAllPkList("s21", userId).result().value()
        assertEquals(listOf("pr8", "pr9"), page.myPkList.map { it.resourceId })
        assertTrue(page.recommendPkList.none { it.resourceId in setOf("pr8", "pr9") })
    }

    @Test
    fun unknownAndBadRequestsGetTheErrorEnvelope() = runBlocking {
        // This API is not served: the answer is the error envelope with code 501, returned as a
        // value rather than thrown.
        val notServed = retrofit.create(JaMedalApi::class.java).fetchMedal("1")
        assertEquals("501", notServed.code)
        // A served route with an unknown id gets 404 in the envelope.
        assertEquals("404", retrofit.create(JaSelectionApi::class.java).getSecondaryClassifyByPrimary("nope").code)
        // The legacy envelope carries the code as a number: 100404 is an unknown or withdrawn product.
        val detail = retrofit.create(PalmHouseApi.JavaDetail::class.java)
        // blockingFirst reads the single emission of the RxJava observable; pr17 gets the same
        // code as an id that does not exist.
        assertEquals(100404L, detail.getDetailById("nope").blockingFirst().code)
        assertEquals(100404L, detail.getDetailById("pr17").blockingFirst().code)
    }
}
