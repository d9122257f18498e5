/*
 * Drives the preview and scanner screens under Robolectric against a BackendServer that each test
 * starts on its own port. start() points the app at that server and resets the process-wide state
 * the screens depend on; stop() undoes it. Every test reads the Intent a click or jump produced
 * from the shadow application's queue and builds that activity itself. Helpers find views by type,
 * collect the visible texts, and poll the main looper while laying out the window until a
 * condition holds. The scanner tests write a PNG with ZXing and return its Uri as the photo
 * picker's result.
 */
package com.welvodor.inohome.common.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import backend.BackendServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.github.chrisbanes.photoview.PhotoView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.widget.HouseToolbar
import com.welvodor.inohome.base.widget.image.DetailBannerView
import com.welvodor.inohome.detail.ui.activity.DetailActivity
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
import org.robolectric.shadows.ShadowToast
import router.RouteManager
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The preview pages and the scanner: a product picture tapped on the detail opens the image preview
 * with it; the video preview shows its title and hands the player the URL; the scanner's album path
 * decodes a picked picture's code, asks the server for it and opens that product's detail.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewAndScanTest {
    /**
     * JUnit 4 makes a new test-class instance for each test, so each test gets a fresh server.
     */
    private val server = BackendServer.create()
    /**
     * A getter, so the application is read each time it is used rather than once at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Port 0 asks for any free port; every URL below reads the chosen port back through
        // server.port().
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
        // Built only for its effect; the instance is discarded. It comes after the property is
        // set, so it is made with this test's address.
        JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient)
        // Cleared again in stop(), so click times left by this test don't reach the next one.
        clearClickThrottle()
        // ARouter starts activities from the Application it was first initialised with, which in this JVM
        // may be an earlier test's
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
        clearClickThrottle()
    }

    /**
     * Empties ClickUtils' private static LAST_CLICK map through reflection. Click times recorded
     * by earlier tests in the same JVM would otherwise stay in it.
     */
    private fun clearClickThrottle() = ClickUtils::class.java.getDeclaredField("LAST_CLICK")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    /**
     * Depth-first search that includes the root and returns matches in child order. It does not
     * look inside a view that already matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * isShown requires the view and all of its ancestors to be visible, so texts in hidden tabs or
     * pages are left out.
     */
    private fun texts(view: View) = find(view, TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    /** Lets the main looper, the background work and the server's answers run until [done] holds. */
    private fun settle(activity: Activity, done: () -> Boolean = { false }) {
        val root = activity.window.decorView
        // Up to 60 rounds with a 50 ms sleep each, roughly three seconds. If done never holds it
        // returns without failing, so callers assert afterwards. With the default done, all 60
        // rounds run.
        for (i in 0 until 60) {
            // idle() runs only the main-thread tasks that are due now; it does not advance the
            // clock.
            shadowOf(Looper.getMainLooper()).idle()
            // Measuring and laying out the decor view at a fixed 1080 x 1920 each round matters
            // because views such as RecyclerView items only come into being during layout.
            root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            if (done()) return
            // The sleep gives background threads and the server time to answer, because idle()
            // never waits for them.
            Thread.sleep(50)
        }
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so its
     * views are attached before the test looks at them.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    @Test
    fun productPictureOnTheDetailOpensThePreview() {
        // LogisticsCenter.completion fills in the destination class and extras from the route
        // tables, so the Intent can be built without navigating.
        val postcard = RouteManager.getInstance().build("/module_detail/detail").withString("id", "pr1")
        LogisticsCenter.completion(postcard)
        val detail = open(DetailActivity::class.java, Intent(app, postcard.destination).putExtras(postcard.extras))
        // The finally destroys the detail even if the click never happens. The Intent the click
        // started stays queued in the shadow application and is read after the detail is gone.
        try {
            // the banner comes with the detail's content, which may not be there at the first look
            val pictures = { find(detail.get().window.decorView, DetailBannerView::class.java).flatMap { find(it, ImageView::class.java) } }
            // Only a picture that is both shown and clickable counts, so an empty banner is not
            // enough.
            settle(detail.get()) { pictures().any { it.isShown && it.hasOnClickListeners() } }
            pictures().first { it.isShown && it.hasOnClickListeners() }.performClick()
        } finally {
            detail.pause().stop().destroy()
        }
        // nextStartedActivity removes the Intent from the queue as it returns it; a second read
        // would give the next one or null.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PreviewImageActivity::class.java.name, intent.component!!.className)
        val base = "http://127.0.0.1:${server.port()}/files/"
        // The list order, front then side, is the order the preview receives its pictures.
        assertEquals(listOf(base + "pr1-front.png", base + "pr1-side.png"), intent.getStringArrayListExtra("images"))

        val preview = open(PreviewImageActivity::class.java, intent)
        try {
            val root = preview.get().window.decorView
            // the picture fetched from the server shows in the zoomable view: the front picture (120 x 80) is
            // wider than high, the side picture (60 x 120) higher than wide
            val shown = { find(root, PhotoView::class.java).filter { it.drawable is BitmapDrawable } }
            // Waits until two PhotoViews hold decoded bitmaps, which means both URLs have been
            // fetched from the server.
            settle(preview.get()) { shown().size == 2 }
            // The message argument prints every visible text if the 1/2 label is missing.
            assertTrue(texts(root).toString(), "1/2" in texts(root))
            // first() follows view order. A wider-than-high bitmap there shows that the first page
            // holds the first URL of the list.
            assertTrue(shown().first().drawable.let { it.intrinsicWidth > it.intrinsicHeight })
        } finally {
            preview.pause().stop().destroy()
        }
    }

    @Test
    fun videoPreviewShowsItsTitleAndPlaysTheUrl() {
        // Only the path handed to the VideoView is compared; nothing is played.
        val url = "http://127.0.0.1:${server.port()}/files/v1.mp4"
        CommonJumpUtil.jumpPreviewVideoActivity("Fitting a Keyless One", url)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PreviewVideoActivity::class.java.name, intent.component!!.className)
        val screen = open(PreviewVideoActivity::class.java, intent)
        try {
            val root = screen.get().window.decorView
            // Called with no condition, so all 60 rounds run before the checks.
            settle(screen.get())
            // single() also fails if the page has no HouseToolbar or more than one.
            val toolbar = find(root, HouseToolbar::class.java).single()
            assertTrue(texts(toolbar).toString(), "Fitting a Keyless One" in texts(toolbar))
            assertEquals(url, shadowOf(find(root, VideoView::class.java).single()).videoPath)
            // back in portrait leaves the page
            screen.get().onBackPressed()
            // isFinishing is true only after the activity has called finish(), so this shows that
            // back closed the page.
            assertTrue(screen.get().isFinishing)
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** A picture file: the QR code of [text], or a blank white picture when text is null. */
    private fun picture(text: String?): Uri {
        // The picture is drawn with java.awt on the JVM, not with Android's Bitmap.
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // When text is null, bits is null, the comparison below is never true, and every pixel is
        // white.
        val bits = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 300, 300) }
        // A set BitMatrix cell becomes a black pixel and an unset one a white pixel, at the full
        // 300 x 300 size.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (bits?.get(x, y) == true) 0x000000 else 0xFFFFFF)
        // The file goes in the app's cache directory and is returned as a file Uri, as a picker
        // would return it.
        val file = File.createTempFile("picked", ".png", app.cacheDir)
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** Opens the scanner that [jump] starts, as the app does, with the camera allowed. */
    private fun <T : Activity> openScanner(type: Class<T>, jump: () -> Unit): ActivityController<T> {
        // Granted on the shadow application before the jump, so any check the scanner makes from
        // its creation on finds the permission held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        jump()
        // Asserts that the jump reached the expected class before building it. A wrong route fails
        // here rather than inside open().
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    /** Opens the scanner as the app does, taps the album button and picks [uri]. */
    private fun scanFromAlbum(uri: Uri, check: (ActivityController<ScanActivity>) -> Unit) {
        val screen = openScanner(ScanActivity::class.java) { CommonJumpUtil.jumpScanActivity() }
        try {
            // Clicking the album button starts the picker for a result, and the shadow activity
            // records that request.
            screen.get().binding.lltChoicePhoto.performClick()
            val pick = shadowOf(screen.get()).nextStartedActivityForResult
            // receiveResult delivers RESULT_OK with the Uri to the activity's onActivityResult,
            // matched to the request the click made.
            shadowOf(screen.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
            // check runs while the scanner is still alive; the finally destroys it only
            // afterwards.
            check(screen)
        } finally {
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun snCodeScannersAlbumButtonOpensThePicker() {
        val screen = openScanner(ScanSNCodeActivity::class.java) { CommonJumpUtil.jumpScanSNCodeActivity() }
        try {
            screen.get().mBinding.lltChoicePhoto.performClick()
            // Only checks that some activity was started for a result;
            // nextStartedActivityForResult is null when none was.
            assertTrue(shadowOf(screen.get()).nextStartedActivityForResult != null)
        } finally {
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun albumPictureWithAProductsCodeOpensItsDetail() {
        // Cleared once more right before the scanner jump.
        clearClickThrottle()
        // The lambda waits until the scanner finishes itself, which it does once the server's
        // answer leads to a detail page.
        scanFromAlbum(picture("690000000001")) { screen ->
            settle(screen.get()) { screen.get().isFinishing }
            assertTrue(screen.get().isFinishing)
        }
        // After the scanner has finished, the next queued Intent is the detail page it opened.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        val detail = open(DetailActivity::class.java, intent)
        try {
            // The product name appears only after the detail has loaded from the server, hence the
            // poll before the assert.
            settle(detail.get()) { "Lumen L1 oak" in texts(detail.get().window.decorView) }
            assertTrue(texts(detail.get().window.decorView).toString(), "Lumen L1 oak" in texts(detail.get().window.decorView))
        } finally {
            detail.pause().stop().destroy()
        }
    }

    @Test
    fun albumPictureWithoutACodeSaysSoAndKeepsScanning() {
        // The blank white picture holds no code to decode.
        scanFromAlbum(picture(null)) { screen ->
            val message = app.getString(com.welvodor.inohome.base.resource.R.string.common_scan_tips_error)
            settle(screen.get()) { ShadowToast.getTextOfLatestToast() == message }
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            // The scanner stays open after the failed decode so another scan can follow.
            assertTrue(!screen.get().isFinishing)
        }
    }
}
