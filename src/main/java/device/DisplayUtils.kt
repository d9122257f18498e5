/*
 * Converts dp to pixels, measures a window's visible height and decides screen orientation for
 * callers that pass a Context or Window. dipToPx uses the settable converter when one is assigned,
 * and otherwise rounds using the display density. isPortrait compares the display's width and
 * height when the configuration reports neither portrait nor landscape.
 */
package device

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.view.Window
import android.view.WindowManager

object DisplayUtils {

    interface DipConverter {
        fun toPx(context: Context, dipValue: Float): Int
    }

    /**
     * 设置后 dp 到 px 的换算交给它处理
     */
    @JvmField
    var converter: DipConverter? = null

    @JvmStatic
    fun dipToPx(context: Context, dipValue: Float): Int {
        // When converter is non-null, its result is returned unchanged and the density rounding
        // below is skipped.
        converter?.let {
            return it.toPx(context, dipValue)
        }

        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; for example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 获取窗口可见高度值
     * 如果键盘窗口没有消失，获取的高度只是屏幕上半部分的高度；
     * 键盘窗口消失了获取的高度才是全屏的高度。
     */
    @JvmStatic
    fun getVisibleHeight(window: Window): Int {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.bottom - rect.top
    }

    /**
     * 是否为竖屏
     */
    @JvmStatic
    fun isPortrait(context: Context): Boolean {
        val orientation = context.resources.configuration.orientation
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                return true
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                return false
            }

            else -> {
                @Suppress("DEPRECATION")
                val windowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                @Suppress("DEPRECATION")
                val displayMetrics = Point()
                display.getSize(displayMetrics)
                // A square display, where x equals y, counts as portrait.
                return displayMetrics.x <= displayMetrics.y
            }
        }
    }
}
