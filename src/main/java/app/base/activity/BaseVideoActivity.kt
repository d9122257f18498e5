/*
 * Binds a video player view to the activity lifecycle, so it pauses, resumes and releases with the
 * activity. Back presses go to the player first, then to any visible loading indicator, then to
 * default handling.
 */
package app.base.activity

import base.BaseActivity
import com.welvodor.inohome.base.bridge.event.VideoOnBackEvent
import com.welvodor.inohome.base.widget.controller.hideLoading
import com.welvodor.inohome.base.widget.controller.isShowing
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videoplayer.player.BaseVideoView

abstract class BaseVideoActivity<T : BaseVideoView<*>> : BaseActivity() {

    abstract val player: T

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onResume() {
        super.onResume()
        player.resume()
    }

    override fun onBackPressed() {
        if (!player.onBackPressed()) {
            if (isShowing(this)) {
                // While the loading indicator shows, back posts a VideoOnBackEvent and hides the
                // indicator instead of leaving.
                EventBus.getDefault().post(VideoOnBackEvent())
                hideLoading()
                return
            }
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}
