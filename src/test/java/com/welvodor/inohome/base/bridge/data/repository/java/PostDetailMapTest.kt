/*
 * Checks two mappings in the post-publish data layer against fixed JSON. setUp builds a
 * JaPostPublishRepositoryImpl over a Retrofit API aimed at a MockWebServer on a free local port,
 * using the post-detail mapper that JaMapperModule provides. The first test enqueues one reply and
 * takes the first post from PostDetailMapFlow. It then checks the flags, product, video and
 * content groups, with mentions filled in. The second test parses draft groups and runs them
 * through the module's draft mapper to check the order of the flattened rows.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.shuyu.textutillib.model.AtUserModel
import com.welvodor.inohome.base.bridge.data.mapper.JaAuthorRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaTagListRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaTopicRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPostPublishApi
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostDraftRes
import com.welvodor.inohome.base.bridge.di.java.JaMapperModule
import com.welvodor.inohome.base.bridge.module.post.PostFieldGroup
import com.welvodor.inohome.base.bridge.module.post.draft.PostDraft
import com.welvodor.inohome.base.bridge.module.post.draft.PostDraftDate
import com.welvodor.inohome.base.bridge.module.selection.Tag
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.base.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import java.net.InetAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A post's detail as the publish repository fetches it (post/detail on a local server on 127.0.0.1)
 * and maps it through PostDetailMapFlow with the mapper JaMapperModule provides; the draft list as its
 * mapper flattens it.
 */
@RunWith(RobolectricTestRunner::class)
class PostDetailMapTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server with an
     * empty response queue.
     */
    private val server = MockWebServer()
    /**
     * Shared by setUp, for the detail mapper, and by the draft test, for its mapper, so both go
     * through the same module provider methods.
     */
    private val module = JaMapperModule()
    private lateinit var repository: JaPostPublishRepositoryImpl

    @Before
    fun setUp() {
        AppContextUtils.init()
        // Port 0 lets the system choose a free port, so server.url gives the real address only
        // after start has run.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The base URL is the server root with a trailing slash, so the API's relative paths
        // resolve against it.
        val retrofit = JaRetrofit(server.url("/").toString(), RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        repository = JaPostPublishRepositoryImpl(
            JaPostPublishApi.Proxy(retrofit.create(JaPostPublishApi::class.java)),
            JaMentionUserRemote2ModuleMapper(),
            module.provideJaPostDetailRemote2ModuleMap(
                JaAuthorRemote2LocalMapper(),
                JaTopicRemote2ModuleMapper(),
                JaTagListRemote2ModuleMap(),
                JaPostStatisticsRemote2LocalMapper()
            )
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun aPostArrivesWithItsFlagsProductVideoAndFieldsMapped() = runBlocking {
        // This is the only reply enqueued, and fetchPostDetail below takes it.
        server.enqueue(
            MockResponse().setBody(
                """{"code":200,"data":{"id":"p9","type":"2","templateId":"t1","title":"Fitting a lock",
                   "isPrime":"1","isTop":"0","hasLike":true,"fullText":"Works well","createTime":"2026-12-01",
                   "summary":{"content":"Works","product":{"name":"L-200","data":{"title":"Smart lock"}}},
                   "video":{"url":"http://v/1.mp4","width":720,"fileSize":2048},
                   "template":{"id":"t1","fields":[{"id":"f1","is_must":true},{"id":"f2","is_must":false}]},
                   "content":[{"id":"f1","type":"text","name":"Story","datas":[{"name":"text",
                     "data":{"content":"Thanks {u1} and {x}","labels":[{"id":"g1","name":"Quiet"}]}}]},
                     {"id":"f2","name":"Extra"}],
                   "datas":{"{u1}":{"id":"u1","text":"Li","type":"user"},"{x}":{"text":"all","type":"plain"}}}}"""
            )
        )

        // first() collects until one mapped post arrives and then stops the flow, so the fetch and
        // its mapping have finished before the asserts run.
        val post = PostDetailMapFlow(repository.fetchPostDetail("p9"), repository).first()
        // The id is sent in the request body, not the URL, so the recorded body is read to check
        // it.
        assertTrue(server.takeRequest().body.readUtf8().contains("p9"))

        // The string type "2" in the reply becomes the integer item type 2.
        assertEquals(2, post.itemType)
        // productName comes from summary.product.name and productTitle from
        // summary.product.data.title.
        assertEquals(listOf("L-200", "Smart lock"), listOf(post.productName, post.productTitle))
        // isTop from isPrime, isRecommend from isTop, each only when "1"
        assertTrue(post.isTop)
        assertFalse(post.isRecommend)
        // hasLike true ends up in statistics.isLike.
        assertTrue(post.statistics.isLike)
        // richContent is filled from fullText ("Works well"), not from summary.content ("Works").
        assertEquals("Works well", post.richContent?.content)
        // Fields missing from the reply keep their defaults: thumbnailUrl is empty and height is
        // 0, while width 720 and fileSize 2048, as a Long, are copied.
        assertEquals(listOf("http://v/1.mp4", "", 720, 0, 2048L), post.video!!.run { listOf(url, thumbnailUrl, width, height, fileSize) })
        // The reply has no circle object, so circle stays null.
        assertNull(post.circle)

        // Destructuring expects exactly two groups, one for each content entry, f1 and f2, in the
        // order of the reply.
        val (story, extra) = post.content.map { it as PostFieldGroup }
        // required is taken from is_must of the template field with the same id: f1 is true and f2
        // is false.
        assertTrue(story.required)
        assertFalse(extra.required)
        // f2 has no datas, so its group ends up with an empty contents list.
        assertTrue(extra.contents.isEmpty())
        val piece = story.contents.single()
        // Each {key} placeholder is replaced from the top-level datas map. A user entry becomes
        // "@" plus its text and a plain entry its bare text, giving "Thanks @Li and all".
        assertEquals("Thanks @Li and all", piece.richContent.content)
        // Only the user-type entry adds an AtUserModel, built from its text and id; the plain
        // entry adds nothing to the list.
        assertEquals(listOf(AtUserModel("Li", "u1")), piece.richContent.atUserList)
        // The piece's labels become Tag values built from id and name.
        assertEquals(listOf(Tag("g1", "Quiet")), piece.tags)
    }

    @Test
    fun theDraftListGetsADateRowBeforeEachPeriodsDrafts() {
        // The anonymous TypeToken keeps the List<JaPostDraftRes> element type, so Gson builds
        // JaPostDraftRes objects rather than maps.
        val groups: List<JaPostDraftRes> = JsonUtils.fromJson(
            """[{"period":"Today","data":[{"id":"d1","title":"Lock","summary":{"content":"Half done"},"frontCover":"http://c/1.png"}]},
                {"period":"Earlier"}]""",
            object : TypeToken<List<JaPostDraftRes>>() {}.type
        )

        // The mapper flattens the groups into one list, with a date row for each period followed
        // by that period's drafts.
        val rows = module.provideJaPostDraftRemote2ModuleMap().map(groups)

        // Two periods plus one draft give three rows; "Earlier" has no data, yet it still gets its
        // date row.
        assertEquals(3, rows.size)
        assertEquals("Today", (rows[0] as PostDraftDate).createDate)
        val draft = rows[1] as PostDraft
        // summary.content becomes richContent.content, and frontCover becomes coverUrl.
        assertEquals(listOf("d1", "Lock", "Half done", "http://c/1.png"), listOf(draft.id, draft.title, draft.richContent.content, draft.coverUrl))
        // Date rows carry item type 0 and drafts carry 1, so the rows run date, draft, date.
        assertEquals(listOf(0, 1, 0), rows.map { it.itemType })
        assertEquals("Earlier", (rows[2] as PostDraftDate).createDate)
    }
}
