package com.welvodor.inohome.base.download.util

import android.os.Looper
import com.liulishuo.okdownload.OkDownloadProvider
import com.welvodor.inohome.base.bridge.data.mapper.JaPackRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaTagListRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPackRes
import com.welvodor.inohome.base.utils.AppContextUtils
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A document download as the warehouse and detail screens start it: DownloadUtil over OkDownloadManager
 * and OkDownload (its provider created as Android would) from a local server on 127.0.0.1, then the
 * pack mapper reading the download state of the same document.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadUtilTest {
    private val server = MockWebServer()
    private val bytes = ByteArray(20_000) { (it % 251).toByte() }

    @Before
    fun setUp() {
        AppContextUtils.init()
        // OkDownload is one per process: an earlier test's instance holds that test's (closed) breakpoint store
        com.liulishuo.okdownload.OkDownload::class.java.getDeclaredField("singleton")
            .apply { isAccessible = true }.set(null, null)
        Robolectric.buildContentProvider(OkDownloadProvider::class.java).create()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        DownloadUtil.clearAllDownloads()
        server.shutdown()
    }

    @Test
    fun documentDownloadsAndItsVersionAndStateAreRead() {
        // the whole file for OkDownload's trial request and for the download itself, each on its own
        // connection (the trial leaves its body unread)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Connection", "close").setBody(Buffer().write(bytes))
        }
        val url = "http://127.0.0.1:${server.port}/files/manual.pdf"

        DownloadUtil.downloadResource(url, "r1", "manual.doc", "PDF", "v2")
        val deadline = System.currentTimeMillis() + 30_000
        while (DownloadUtil.getDownloadStatus(url, "r1", "manual", "PDF") != 4
            && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val file = DownloadUtil.getDownloadedFile(url, "r1", "manual", "PDF")!!
        assertEquals("manual.pdf", file.name)
        assertArrayEquals(bytes, file.readBytes())
        assertTrue(DownloadUtil.isDownloaded(url, "r1", "manual", "PDF"))
        // the version given at the start is kept with the file: only another version needs an update
        assertFalse(DownloadUtil.needsUpdate(url, "r1", "manual", "PDF", "v2"))
        assertTrue(DownloadUtil.needsUpdate(url, "r1", "manual", "PDF", "v3"))

        val pack = JaPackRemote2ModuleMap(JaTagListRemote2ModuleMap())
            .map(JaPackRes(resourceId = "r1", title = "manual", fileUrl = url, fileSuffix = "PDF"))
        assertEquals(4, pack.downloadStatus)
        assertEquals(bytes.size.toLong(), pack.downloadSize)
    }
}
