package run

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import backend.BackendServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The app's start for a person (tools/run-app.sh), not a test: surefire's default includes skip this class.
 * It starts the replacement backend on a free port and points the app's server-URL setting at it, then lets
 * Robolectric start the app as Android would (Application, PalmHouseProvider, the launcher intent), and after
 * each step writes what the screen shows to a PNG (with native graphics) and its visible texts to the console:
 * the first start, agreeing to the privacy dialog, and the me tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, so that the lists show their rows
class RunApp {
    private val out = File("target/run-app").apply { mkdirs() }
    private val png = System.getProperty("robolectric.graphicsMode") == "NATIVE"

    companion object {
        private val server: BackendServer = BackendServer.create().also {
            it.start(0)
            System.setProperty("inohome.server.url", "http://127.0.0.1:${it.port()}/")
        }
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // What Android does at a process start and Robolectric leaves out: create the manifest's providers
        // (PalmHouseProvider is the app's init hook).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers.orEmpty().forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
        launcher.setClassName(app, name)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get()
        show("1-start", activity)
        click(activity, "common_btn_agree")
        show("2-after-agreeing", activity)
        click(activity, "userLayout")
        show("3-me-tab", activity)
        server.stop()
    }

    /** Runs the main looper until the app's network replies have arrived and been shown. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(activity: Activity, idName: String) {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        val view = windows().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
        if (view == null) {
            println("[run-app] nothing to tap: $idName is not on the screen")
        } else {
            println("[run-app] tap $idName")
            view.performClick()
        }
    }

    private fun windows(): List<View> =
        ReflectionHelpers.getField<ArrayList<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isShown }

    private fun show(step: String, activity: Activity) {
        settle()
        // the activity's window first, the dialogs over it, whichever was added first
        val roots = windows().sortedBy { it != activity.window.decorView }
        println("[run-app] ---- $step: ${roots.size} window(s)")
        roots.forEach { root -> texts(root).forEach { println("[run-app] $it") } }
        if (!png) {
            println("[run-app] (no PNG: add -Drobolectric.graphicsMode=NATIVE where Robolectric has native graphics)")
            return
        }
        val screen = activity.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots.forEachIndexed { i, root ->
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            if (i > 0) canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File(out, "$step.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[run-app] screen: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
