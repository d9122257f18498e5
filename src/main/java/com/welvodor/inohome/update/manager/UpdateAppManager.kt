package com.welvodor.inohome.update.manager

import com.welvodor.inohome.base.bridge.module.user.AppUpdateInfo

/**
 * The update found by the last check, which the update dialogs show.
 */
class UpdateAppManager private constructor(val appUpdateInfo: AppUpdateInfo) {

    /** 更新内容（HTML） */
    val apkDescription: String get() = appUpdateInfo.desc

    companion object {
        private var instance: UpdateAppManager? = null

        /** The manager of the last update found, or null before any was found. */
        @JvmStatic
        fun getInstance(): UpdateAppManager? = instance

        @JvmStatic
        fun init(appUpdateInfo: AppUpdateInfo): UpdateAppManager =
            UpdateAppManager(appUpdateInfo).also { instance = it }
    }
}
