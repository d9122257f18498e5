/*
 * Declares a callback with the same signature as View.OnFocusChangeListener, marked for
 * instrumentation.
 */
package app.view.callback

import android.view.View
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * @ClassName FocusChangeListener
 * @Description View可获取焦点的委托回调
 *              [View.setOnFocusChangeListener]
 *
 */
interface FocusChangeListener {
    @Instrumented
    fun onFocusChange(v: View?, hasFocus: Boolean)
}
