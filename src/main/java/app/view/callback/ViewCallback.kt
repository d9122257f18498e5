package app.view.callback

import android.view.View

/**
 * @ClassName ViewCallback
 * @Description View的回调接口
 */
interface ViewCallback {
    /**
     * v is nullable, so implementations must handle a null view.
     */
    fun onClick(v :View?)
}
