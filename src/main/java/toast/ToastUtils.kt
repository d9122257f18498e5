/*
 * Routes every toast through one show method. That method drops null or empty text, moves calls
 * made off the main thread onto the main looper, and builds the toast from the application
 * context. Every other name here, including those taking string resources, ends in that method, so
 * a change to it changes them all.
 */
package toast

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvodor.inohome.base.utils.AppContextUtils

/**
 * Toast 工具类：在主线程显示 Android Toast；给了图标时图标显示在文字上方。
 * 各名字都委托给 show(text, drawableId, isLong)。
 */
object ToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    @JvmOverloads
    fun show(text: CharSequence?, @DrawableRes drawableId: Int = 0, isLong: Boolean = false) {
        if (text.isNullOrEmpty()) return
        // Creating a Toast needs a looper thread. A call from a worker thread therefore re-posts
        // itself with the same arguments and returns at once, and the toast appears later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(text, drawableId, isLong) }
            return
        }
        val context = AppContextUtils.getContext()
        val duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val toast = Toast.makeText(context, text, duration)
        // When an icon is given, a bare TextView replaces the default toast view, with the
        // drawable as its top compound drawable.
        if (drawableId != 0) {
            val view = TextView(context)
            view.text = text
            view.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0)
            @Suppress("DEPRECATION")
            toast.view = view
        }
        toast.show()
    }

    /**
     * getString runs on the calling thread before any hop to the main thread. It throws
     * Resources.NotFoundException for an unknown resId.
     */
    @JvmStatic
    @JvmOverloads
    fun show(@StringRes resId: Int, @DrawableRes drawableId: Int = 0) =
        show(AppContextUtils.getContext().getString(resId), drawableId)

    /**
     * All of these names show a short toast. Among them only showToastWithIcon can ask for a long
     * one. The error, warning and success names look the same as any other toast.
     */
    @JvmStatic fun showShort(@StringRes resId: Int) = show(resId)
    @JvmStatic fun showShort(text: CharSequence?) = show(text)
    @JvmStatic fun showRes(@StringRes resId: Int) = show(resId)
    @JvmStatic fun showText(text: CharSequence?) = show(text)
    @JvmStatic fun toast(text: CharSequence?) = show(text)
    @JvmStatic fun e(@StringRes resId: Int) = show(resId)
    @JvmStatic fun showError(text: CharSequence?) = show(text)
    @JvmStatic fun showWarning(text: CharSequence?) = show(text)
    @JvmStatic fun showToast(@StringRes resId: Int) = show(resId)
    @JvmStatic @JvmOverloads
    fun showToast(text: CharSequence?, @DrawableRes drawableId: Int = 0) = show(text, drawableId)
    @JvmStatic fun showToastWithIcon(text: CharSequence?, @DrawableRes drawableId: Int, isLong: Boolean) =
        show(text, drawableId, isLong)
    @JvmStatic @JvmOverloads
    fun showSuccess(text: CharSequence?, @DrawableRes drawableId: Int = 0) = show(text, drawableId)
    @JvmStatic fun showSuccess(@StringRes resId: Int) = show(resId)
}
