/*
 * Runs JaSelectionRepositoryImpl over real Retrofit proxies and mappers against a MockWebServer,
 * queuing raw JSON envelopes and reading back the requests the repository sent. Replies are served
 * in the order they were queued, so each test queues them in the order its calls will ask. A
 * successful envelope becomes ApiResult.Success holding mapped models. An error code in the
 * envelope and a dropped connection each become ApiResult.Failure, with different exception types.
 * The user stored in SpUtils decides whether requests carry the login token, so tearDown removes
 * it.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.error.NetErrorException
import com.welvodor.inohome.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaPkProductRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSerialRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaTagListRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaSelectionApi
import com.welvodor.inohome.base.bridge.data.remote.request.SerialProductReq
import com.welvodor.inohome.base.bridge.home.entity.BannerEntity
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.SpUtils
import java.net.InetAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The selection repository over the real stack as the app joins it (JaRetrofit on RetrofitCreateHelper's
 * client, the Ja*Api Proxies, the mappers) against a local server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class JaSelectionRepositoryTest {
    /**
     * One server per test instance, started in setUp on any free port.
     */
    private val server = MockWebServer()
    private lateinit var repository: JaSelectionRepository

    @Before
    fun setUp() {
        AppContextUtils.init()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The base URL comes from the mock server, so every API path resolves against it.
        val retrofit = JaRetrofit(server.url("/").toString(), RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        // One tag mapper is shared by the serial mapper and the more-product mapper.
        val tags = JaTagListRemote2ModuleMap()
        repository = JaSelectionRepositoryImpl(
            JaSelectionApi.Proxy(retrofit.create(JaSelectionApi::class.java)),
            JaPkApi.Proxy(retrofit.create(JaPkApi::class.java)),
            JaPrimaryClassifyRemote2ModuleMapper(JaSecondaryClassifyRemote2ModuleMapper(JaThirdClassifyRemote2ModuleMapper())),
            JaSecondaryClassifyRemote2ModuleMapper(JaThirdClassifyRemote2ModuleMapper()),
            JaHistorySerialRemote2ModuleMapper(),
            JaSecondaryFilterRemote2ModuleMapper(),
            JaSerialRemote2ModuleMapper(tags),
            JaMoreProduct2ModuleMapper(tags),
            JaPkProductRemote2ModuleMap()
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        SpUtils.getSp("file_user").remove("user_info")
    }

    /**
     * Queues a 200 reply with this body; queued replies are handed out in order, one per request.
     */
    private fun reply(body: String) = server.enqueue(MockResponse().setBody(body))

    @Test
    fun bannersAndMyClassesArriveMapped() = runBlocking {
        // Two replies in call order: the banners first, then the classes.
        reply("""{"code":200,"msg":"success","data":[{"id":"b1","title":"Doors","img":"http://img/b1.png","schemaUrl":"app://door"}]}""")
        reply(
            """{"code":200,"msg":"success","data":[{"parentId":"0","id":"p1","name":"Locks","pos":2,"check":true,
               "childs":[{"parentId":"p1","id":"s1","name":"Smart locks","iconUrl":[{"url":"http://img/s1.png"}],
               "childs":[{"id":"t1","name":"Series A"}]}]}]}"""
        )

        val banners = repository.getSelectionBanners().first()
        assertEquals(ApiResult.Success(listOf(BannerEntity("http://img/b1.png", "app://door", "Doors", "b1"))), banners)
        // takeRequest returns requests in arrival order, so this is the banner call, with the
        // query the repository built.
        assertEquals("/api/client/v1/home/bannerList?type=1", server.takeRequest().path)

        // UserInfo("u7") supplies the userId that shows up in the query below.
        val classes = (repository.getMyPrimaryClassify(UserInfo("u7")).first() as ApiResult.Success).value
        assertEquals("/api/client/v1/myClass/favList?userId=u7&type=1", server.takeRequest().path)
        val primary = classes.single()
        // The class name arrives as value; id and pos pass through unchanged.
        assertEquals(listOf("p1", "Locks", 2), listOf(primary.id, primary.value, primary.pos))
        val secondary = primary.secondaries.single()
        // iconUrl becomes one string, taken from the entry in the reply's iconUrl array.
        assertEquals(listOf("s1", "Smart locks", "http://img/s1.png"), listOf(secondary.id, secondary.value, secondary.iconUrl))
        assertEquals("Series A", secondary.thirds.single().value)
    }

    @Test
    fun aFailingEnvelopeAndADroppedConnectionEndAsFailure() = runBlocking {
        // First an envelope with a non-200 code, then a connection cut before any response.
        reply("""{"code":100404,"msg":"off shelf","data":null}""")
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        val apiError = (repository.getSelectionBanners().first() as ApiResult.Failure).throwable
        // A well-formed reply with an error code becomes ApiErrorException, with the code as a
        // string and msg as its message.
        assertTrue(apiError is NetworkResponse.ApiErrorException)
        assertEquals("100404", (apiError as NetworkResponse.ApiErrorException).errorCode)
        assertEquals("off shelf", apiError.message)

        val dropped = (repository.getMyPrimaryClassify(null).first() as ApiResult.Failure).throwable
        // A null user is accepted. The dropped connection surfaces as NetErrorException, and the
        // throwable's text is the assertion message if the type differs.
        assertTrue(dropped.toString(), dropped is NetErrorException)
    }

    @Test
    fun theLoginTokenIsSentOnceAUserIsStored() = runBlocking {
        reply("""{"code":200,"data":[]}""")
        reply("""{"code":200,"data":[]}""")

        repository.getSelectionBanners().first()
        val anonymous = server.takeRequest()
        assertNull(anonymous.getHeader("XAuthorization"))
        // With no stored user, no XAuthorization header is sent, yet pcode is still present.
        assertTrue(anonymous.getHeader("pcode").orEmpty().isNotEmpty())

        // LoginHelper keeps the signed-in user as this JSON
        SpUtils.getSp("file_user").put("user_info", JsonUtils.toJson(UserInfo("u7", jaToken = "tok-42")))
        repository.getSelectionBanners().first()
        // The same client now sends the stored jaToken, so the header follows the stored user at
        // request time rather than when the client was built.
        assertEquals("tok-42", server.takeRequest().getHeader("XAuthorization"))
    }

    @Test
    fun aClassTabWithoutAChosenSecondaryOpensOnTheFirstAndItsSeriesKeepThatQuery() = runBlocking {
        // Three replies in call order: the secondary classes of p1, the filter conditions, then
        // the series.
        reply("""{"code":200,"data":[{"parentId":"p1","id":"s1","name":"Smart locks"},{"parentId":"p1","id":"s2","name":"Safes"}]}""")
        reply("""{"code":200,"data":{"childs":[{"id":"f1","attributeName":"Colour","childs":[{"parentId":"f1","id":"v1","attributeName":"Colour","value":"Black"}]}]}}""")
        reply("""{"code":200,"data":[{"id":"ser1","name":"Keyless","description":"Card and code","total":4}]}""")

        // The request names no secondary class (an empty string), so the repository takes the
        // first one returned, s1.
        val data = (repository.getSelectionProduct(SerialProductReq("p1", "", null, needSketch = true)).first()
                as ApiResult.Success).value
        assertEquals("/api/client/v1/productCatalog/selectClass?firstClass=p1", server.takeRequest().path)
        assertEquals("/api/client/v1/ptClass/pageSelectCondition/s1", server.takeRequest().path)
        // The filter path and the series body both use s1; the series query goes out as a JSON
        // body.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"secondClass\":\"s1\""))
        assertEquals(listOf("s1", "s2"), data.secondaryList.map { it.id })
        assertEquals("Colour", data.selectionFilterList.single().value)
        assertEquals("Black", data.selectionFilterList.single().thirdList.single().value)
        val serial = data.serialList!!.single()
        // Each serial records the secondary class it was fetched under.
        assertEquals(listOf("Keyless", "Card and code", 4, "s1"), listOf(serial.value, serial.desc, serial.productTotal, serial.secondaryClassId))
    }

    @Test
    fun aClassWithoutSecondariesGivesAnEmptyPageWithoutAskingForSeries() = runBlocking {
        // p9 has an empty secondary list.
        reply("""{"code":200,"data":[]}""")

        val data = (repository.getSelectionProduct(SerialProductReq("p9", "", null, needSketch = true)).first()
                as ApiResult.Success).value
        assertEquals(listOf(emptyList<Any>(), emptyList(), emptyList()), listOf(data.secondaryList, data.selectionFilterList, data.serialList))
        // Only the class request was made: with no secondary to choose, the filter and series
        // calls are skipped, and every list comes back empty.
        assertEquals(1, server.requestCount)
    }
}
