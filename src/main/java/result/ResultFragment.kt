package result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A headless fragment that starts one screen for a result and hands the result's data (null unless
 * the screen set RESULT_OK) to the callback. The caller adds it to its fragment manager after
 * [startForResult] and removes it in the callback.
 */
class ResultFragment : Fragment() {
    private var requestCode = 0
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null

    fun startForResult(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            intent = null
            @Suppress("DEPRECATION")
            startActivityForResult(it, requestCode)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            callback?.invoke(if (resultCode == Activity.RESULT_OK) data else null)
        }
    }
}

/** The request codes of the [ResultFragment]s: each launch takes the next one. */
object RequestCodes {
    var requestCode = 0
}
