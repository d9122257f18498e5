/*
 * Drives the documents flow under Robolectric against a BackendServer started on a free port for
 * each test. start points the app's server URL at that server, creates the manifest providers,
 * resets OkDownload, gives ARouter the application and calls signInByPhone. stop destroys the
 * opened screens newest first and then undoes the setup. Each test reaches DetailInsParDatActivity
 * the way a user does, through a series' detail and its row, and works the page only through shown
 * texts and clicks. idle pumps the main looper and lays the window out, idleUntil repeats that
 * until a condition holds, and tap resolves a text to the view that takes the click. Server-side
 * effects are checked through docApi and DownloadUtil, not only on screen.
 */
package com.welvodor.inohome.detail.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.detail.DetailDataFragment2
import app.res2.DetailViewId
import backend.BackendServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaDocumentApi
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.download.util.DownloadUtil
import com.welvodor.inohome.base.widget.dialog.warehouse.AddWareDownloadDialog
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.base.widget.HouseToolbar
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.OkDownloadProvider
import com.welvodor.inohome.common.webview.activity.DocWebActivity
import com.welvodor.inohome.fragments
import com.welvodor.inohome.signInByPhone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import router.RouteManager
import java.net.URL

/**
 * A series' detail, its "说明书" row, the instructions / documents / parameters page it opens
 * (DetailInsParDatActivity) with the server's instruction files and, under "手册", its documents;
 * a document opens the preview page (DocWebActivity) on the backend's H5 page, whose like reaches the server
 * and whose more menu downloads the document to a file on disk.
 */
@RunWith(RobolectricTestRunner::class)
class DetailInsParDatActivityTest {
    /**
     * A new server for each test, since JUnit builds a fresh instance of the class for every test
     * method.
     */
    private val server = BackendServer.create()
    /**
     * A getter, not a stored value, so it always returns the application Robolectric set up for
     * the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built in start on the app's client; the like check reads the document's state through it
     * from the server rather than from the screen.
     */
    private lateinit var docApi: JaDocumentApi
    /**
     * Every controller that open builds, in opening order; stop tears them down newest first, and
     * a test recreates the newest with last().
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun start() {
        // Port 0 lets the server take any free port; port() below reads the one it got.
        server.start(0)
        // Set before the providers and the Retrofit client below are created, so this test's
        // requests go to this server.
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // OkDownload is one per process: an earlier test's instance holds that test's closed breakpoint store
        OkDownload::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        Robolectric.buildContentProvider(OkDownloadProvider::class.java).create()
        // Sets ARouter's static context by reflection, without an init call, so the routes
        // resolved in openInstructionsOfTheSeries have an application to work with.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // Takes the OkHttp client from RetrofitCreateHelper, so docApi's requests pass through the
        // same client the app configured.
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        signInByPhone(server, "13800006666")
        docApi = retrofit.create(JaDocumentApi::class.java)
    }

    @After
    fun stop() {
        // Reversed so a screen opened on top of another (preview over page over detail) is
        // destroyed before the one under it; each goes through pause, stop and destroy in that
        // order.
        screens.reversed().forEach { it.pause().stop().destroy() }
        // Drops the stored user so the next test does not start with this one's session.
        SpUtils.getSp("file_user").remove("user_info")
        // Removes this test's downloaded files, so isDownloaded cannot already be true when a
        // later test checks it.
        DownloadUtil.clearAllDownloads()
        server.stop()
        // Cleared after the server stops, so no later test picks up this port.
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    /**
     * Ten rounds of: run every task queued on the main looper, sleep 50 ms so replies on other
     * threads can post back, then measure and lay the window out at 1080×1920 so lists create and
     * bind their rows; one call sleeps about 500 ms in all.
     */
    private fun idle(root: View) = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /**
     * Depth-first, parent before children: the root, then each child's whole subtree in child
     * order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * isShown drops views that are gone, invisible or under a hidden parent, so a text that a test
     * waits on is one the user would see.
     */
    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Polls by whole idle rounds, so the condition is checked about every 500 ms; the deadline is
     * 15 s of wall time.
     */
    private fun idleUntil(root: View, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            // On timeout the failure lists every shown text, which tells which screen the flow got
            // stuck on.
            assertTrue("timed out: " + texts(root), System.currentTimeMillis() < end)
            idle(root)
        }
    }

    /** Taps the shown text, or the list row or tab (a clickable parent) that holds it. */
    private fun tap(root: View, text: String) {
        // Empties ClickUtils's static LAST_CLICK map by reflection before each tap, so no click
        // recorded there by an earlier tap counts against this one.
        ClickUtils::class.java.getDeclaredField("LAST_CLICK").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // Matches by substring and takes the first hit in tree order; it throws if no shown text
        // contains the string.
        var target: View = views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString().contains(text) }
        // Climbs to the nearest ancestor that takes clicks. It stops at a direct child of a
        // RecyclerView, which is the row itself, and at the decor view, whose parent is not a
        // View.
        while (!target.hasOnClickListeners() && !target.isClickable && target.parent !is RecyclerView && target.parent is View) {
            target = target.parent as View
        }
        target.performClick()
    }

    /**
     * setup runs create, start, postCreate and resume and makes the window visible, so the
     * returned activity is ready for taps.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    /** The series ser1's detail, then its "说明书" row: the page that row opens. */
    private fun openInstructionsOfTheSeries(): DetailInsParDatActivity {
        // Builds the ARouter postcard the app would navigate with; completion fills its
        // destination class from the route table, and the activity is then built directly from
        // that class.
        val postcard = RouteManager.getInstance().build("/module_detail/detail").withString("id", "ser1")
        LogisticsCenter.completion(postcard)
        val detail = open(DetailActivity::class.java, Intent(app, postcard.destination).putExtras(postcard.extras))
        val detailRoot = detail.window.decorView
        // The row shows only once the series detail has loaded from the server.
        idleUntil(detailRoot) { "说明书" in texts(detailRoot) }
        tap(detailRoot, "说明书")
        // nextStartedActivity takes the intent that the row's tap started and removes it from
        // Robolectric's queue.
        return open(DetailInsParDatActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun batchDownloadOfTheChosenDocumentsAsksForTheWarehouse() {
        val page = openInstructionsOfTheSeries()
        val root = page.window.decorView
        idleUntil(root) { "手册" in texts(root) }
        tap(root, "手册")
        // The documents tab loads its list from the server; this title is one of its rows.
        idleUntil(root) { texts(root).any { it.contains("Lumen data sheet") } }

        // the row's more menu, 批量操作, 全选, then the bottom bar's 下载 and, on mobile data, the prompt's 下载
        var row: View = views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString().contains("Lumen data sheet") }
        // Walks up from the title to the first ancestor that contains the ivw_more icon, which is
        // the row that holds this title.
        while (views(row).none { it.id == DetailViewId.ivw_more }) row = row.parent as View
        views(row).first { it.id == DetailViewId.ivw_more }.performClick()
        idle(root)
        // The more menu is a popup outside the window's views, so its content is reached through
        // the fragment whose batchMenu has been set.
        val fragment = fragments(page.supportFragmentManager).filterIsInstance<DetailDataFragment2>().first { it.batchMenu != null }
        tap(fragment.batchMenu.contentView, "批量操作")
        idle(root)
        tap(root, "全选")
        // Exact match here, because tap's substring match would also take longer texts that
        // contain 下载.
        views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "下载" }.performClick()
        idle(root)
        // The newest dialog is the mobile-data prompt, and its own 下载 confirms the download.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "下载")
        // getLatestDialog is read again on every round, so the later dialog that lists Default is
        // seen once it opens.
        idleUntil(root) { "Default" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        assertTrue("确定" in texts(ShadowDialog.getLatestDialog().window!!.decorView))

        // Android rebuilds the page with the dialog open (as when the phone turns)
        val rebuilt = screens.last().recreate().get() as DetailInsParDatActivity
        idleUntil(rebuilt.window.decorView) { "手册" in texts(rebuilt.window.decorView) }
        // The rebuilt page must not bring the warehouse dialog back.
        assertTrue(fragments(rebuilt.supportFragmentManager).none { it is AddWareDownloadDialog })
    }

    @Test
    fun instructionsAndDocumentsFromTheDetailPageAndADocumentsPreviewAndLike() {
        val page = openInstructionsOfTheSeries()
        val root = page.window.decorView
        // the instructions tab: the tag, its classification and file from instructionLabels / instructionList
        idleUntil(root) { texts(root).any { it.contains("Lumen installation guide") } }
        // On failure the message is the full list of shown texts.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("手册", "说明书", "Installation guides")))

        tap(root, "手册")
        idleUntil(root) { texts(root).any { it.contains("Lumen data sheet") } }
        assertTrue(texts(root).toString(), "Data sheets" in texts(root))

        tap(root, "Lumen data sheet")
        // Peeks, so the intent stays queued for nextStartedActivity below.
        idleUntil(root) { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DocWebActivity::class.java.name, opened.component!!.className)
        val preview = open(DocWebActivity::class.java, opened)
        val previewRoot = preview.window.decorView
        // Waits until a WebView is in the preview's tree before reading what it loaded.
        idleUntil(previewRoot) { views(previewRoot).any { it is WebView } }
        // the page the preview loads is the backend's H5 page with the document's text
        val url = shadowOf(views(previewRoot).filterIsInstance<WebView>().first()).lastLoadedUrl
        // Fetches the loaded URL from the test thread with java.net.URL, which is a real GET to
        // the local server, and checks the page carries the document's text.
        assertTrue(url, URL(url).readText().contains("Lumen doors: sizes 800 and 900 mm"))

        tap(previewRoot, "喜欢")
        // Polls the server, not the screen: each round calls getDocumentDetail for d2 until
        // hasLike is true.
        idleUntil(previewRoot) { runBlocking { docApi.getDocumentDetail("d2").data!!.hasLike == true } }
        // One like on this test's fresh server gives a count of exactly 1.
        assertEquals(1L, runBlocking { docApi.getDocumentDetail("d2").data!!.likeCount })

        // the more menu's "下载到本地", on mobile data after its prompt, ends with the file on disk
        views(previewRoot).filterIsInstance<HouseToolbar>().first().getRightView().performClick()
        // Lets the more menu's dialog show before its item is tapped.
        idle(previewRoot)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "下载到本地")
        idle(previewRoot)
        // 继续下载 is the mobile-data prompt's go-ahead.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "继续下载")
        // The preview's commonExtras supply the URL, file name and suffix that DownloadUtil looks
        // the file up by.
        val doc = opened.getParcelableExtra<WebParamsExtras>("commonExtras")!!
        // A lambda, so the file is looked up only after the download has finished.
        val file = { DownloadUtil.getDownloadedFile(doc.downloadUrl, "d2", doc.downloadFileName, doc.downloadFileSuffix) }
        // downloadUrl!! fails the test at once if the extras carry no URL.
        idleUntil(previewRoot) { DownloadUtil.isDownloaded(doc.downloadUrl!!, "d2", doc.downloadFileName, doc.downloadFileSuffix) }
        assertTrue(file()!!.readText().contains("Lumen doors: sizes 800 and 900 mm"))

        // back on the page, a phone in portrait, leaves it
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
