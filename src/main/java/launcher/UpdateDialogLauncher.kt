package launcher

import android.app.Activity
import android.content.Intent
import com.welvodor.inohome.base.bridge.module.user.AppUpdateInfo
import com.welvodor.inohome.update.manager.UpdateAppManager
import com.welvodor.inohome.update.ui.ForceUpdateActivity
import com.welvodor.inohome.update.ui.NonForceUpdateActivity

/**
 * Shows the update dialog for an update found: the forced one when [AppUpdateInfo.isForceUpdate],
 * else the one that can be put off.
 */
object UpdateDialogLauncher {

    fun start(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        UpdateAppManager.init(appUpdateInfo)
        val page = if (appUpdateInfo.isForceUpdate) ForceUpdateActivity::class.java else NonForceUpdateActivity::class.java
        activity.startActivity(Intent(activity, page))
    }
}
