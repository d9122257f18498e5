package viewext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.welvodor.inohome.base.utils.ClickUtils

/**
 * View helpers: visibility, enabled state, the hosting activity and clicks. Clicks are guarded
 * against repeats (ClickUtils.applySingleClick: a second click on the same view within the
 * interval is dropped).
 */
object ViewUtils {
    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun visible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setViewEnabled(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }

    /** Whether the view takes clicks itself. */
    @JvmStatic
    fun setClickEnabled(view: View?, enabled: Boolean) {
        view?.isClickable = enabled
    }

    @JvmStatic
    fun setClickListener(view: View?, listener: (View) -> Unit) {
        view?.let { ClickUtils.applySingleClick(it) { v -> listener(v) } }
    }

    @JvmStatic
    fun setClickListener(view: View?, listener: View.OnClickListener) = setClickListener(view) { listener.onClick(it) }

    @JvmStatic
    fun setOnClick(view: View?, listener: (View) -> Unit) = setClickListener(view, listener)

    @JvmStatic
    fun setOnClickListener(view: View?, listener: (View) -> Unit) = setClickListener(view, listener)

    @JvmStatic
    fun setOnSingleClickListener(view: View?, listener: (View) -> Unit) = setClickListener(view, listener)

    @JvmStatic
    fun setSingleClickListener(view: View?, listener: (View) -> Unit) = setClickListener(view, listener)

    /** The activity the view's context wraps, or null (e.g. an application context). */
    @JvmStatic
    fun getActivity(view: View?): Activity? {
        var context: Context? = view?.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    @JvmStatic
    fun findActivity(view: View?): Activity? = getActivity(view)
}
