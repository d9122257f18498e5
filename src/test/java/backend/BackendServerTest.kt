package backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvodor.inohome.base.bridge.constant.PalmHouseApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaMedalApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaSelectionApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaAllListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPhoneLoginReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkSortReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSerialFilterReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSmsCodeReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.inohome.base.net.NetworkResponse
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The replacement backend, started on a free loopback port and called through the app's own API interfaces. */
class BackendServerTest {
    private lateinit var server: BackendServer
    private lateinit var client: OkHttpClient
    private lateinit var retrofit: Retrofit
    private var token: String? = null

    @Before
    fun start() {
        server = BackendServer.create()
        server.start(0)
        client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("XAuthorization", it) }
            chain.proceed(request.build())
        }.build()
        retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/").client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @After
    fun stop() = server.stop()

    private fun login(mobile: String): String = runBlocking {
        val account = retrofit.create(JaAccountApi::class.java)
        assertTrue(account.sendPhoneSmsCode(JaSmsCodeReq(mobile, "0")).isSuccess)
        val login = account.phoneLogin(JaPhoneLoginReq(mobile, server.sentCode(mobile))).data!!
        token = login.token
        login.userId!!
    }

    // JaUserApi is out of the build until multipart.toMultipartPart exists; its userInfo route is read directly.
    private fun userInfo(): NetworkResponse<JaUserInfoRes> {
        val request = Request.Builder().url("http://127.0.0.1:${server.port()}/api/client/v1/user/userInfo")
        token?.let { request.header("XAuthorization", it) }
        val body = client.newCall(request.build()).execute().body!!.string()
        return Gson().fromJson(body, object : TypeToken<NetworkResponse<JaUserInfoRes>>() {}.type)
    }

    @Test
    fun logsInWithTheSentCodeAndReadsTheUserWithTheToken() = runBlocking {
        val account = retrofit.create(JaAccountApi::class.java)
        account.sendPhoneSmsCode(JaSmsCodeReq("13800001234", "0"))
        val wrong = account.phoneLogin(JaPhoneLoginReq("13800001234", "not-the-code"))
        assertFalse(wrong.isSuccess)
        assertEquals("401", userInfo().code)

        val userId = login("13800001234")
        val me = userInfo()
        assertTrue(me.isSuccess)
        assertEquals(userId, me.data!!.userId)
        assertEquals("user1234", me.data!!.nickName)
        // The code is used up by the login.
        assertFalse(account.phoneLogin(JaPhoneLoginReq("13800001234", server.sentCode("13800001234"))).isSuccess)
    }

    @Test
    fun pagesThroughTheFilteredProductsOfASeries() = runBlocking {
        val selection = retrofit.create(JaSelectionApi::class.java)
        val battery = listOf(JaSerialFilterReq("a212", listOf("Battery")))
        val first = selection.getMoreProductByFilter(JaMoreProductReq("s21", "ser4", battery, 1, 1)).data!!
        val second = selection.getMoreProductByFilter(JaMoreProductReq("s21", "ser4", battery, 2, 1)).data!!
        assertEquals(2, first.totalPageNum)
        assertEquals(true, first.hasNextPage)
        assertEquals(false, second.hasNextPage)
        assertEquals(listOf("pr8", "pr10"), (first.list!! + second.list!!).map { it.id })
    }

    @Test
    fun addsToPkAndReadsTheListBackInItsOrder() = runBlocking {
        val userId = login("13800005678")
        val pk = retrofit.create(JaPkApi::class.java)
        assertTrue(pk.addPk(JaPkAddReq(userId, "pr8")).isSuccess)
        assertEquals("10000", pk.addPk(JaPkAddReq(userId, "pr8")).code)
        assertTrue(pk.batchAddPk(JaPkAddReq(userId, "pr9,pr10")).isSuccess)

        val items = pk.getMyPkList("s21", userId, 1, 10).data!!.list!!
        assertEquals(listOf("pr8", "pr9", "pr10"), items.map { it.resourceId })
        assertTrue(pk.sortPkList(JaPkSortReq(items.reversed().joinToString(",") { it.id!! })).isSuccess)
        val sorted = pk.getMyPkList("s21", userId, 1, 10).data!!.list!!
        assertEquals(listOf("pr10", "pr9", "pr8"), sorted.map { it.resourceId })
    }

    @Test
    fun unknownAndBadRequestsGetTheErrorEnvelope() = runBlocking {
        val notServed = retrofit.create(JaMedalApi::class.java).fetchMedal("1")
        assertEquals("501", notServed.code)
        assertNull(notServed.data)
        assertEquals("404", retrofit.create(JaSelectionApi::class.java).getSecondaryClassifyByPrimary("nope").code)
        assertEquals("401", retrofit.create(JaPkApi::class.java).getAllPkList(JaAllListReq("1", "s21")).code)
        // The legacy envelope carries the code as a number: 100404 is an unknown or withdrawn product.
        val detail = retrofit.create(PalmHouseApi.JavaDetail::class.java)
        assertEquals(100404L, detail.getDetailById("nope").blockingFirst().code)
        assertEquals(100404L, detail.getDetailById("pr17").blockingFirst().code)
    }
}
