package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaAppUpdateInfoRes
import com.welvodor.inohome.base.bridge.module.user.AppUpdateInfo

/**
 * The version reply as the update dialog reads it; a missing flag means no dialog and no update.
 */
class JaAppUpdateRemote2LocalMapper : Mapper<JaAppUpdateInfoRes, AppUpdateInfo> {
    override fun map(input: JaAppUpdateInfoRes): AppUpdateInfo {
        return AppUpdateInfo(
            versionNo = input.versionNo.orEmpty(),
            fileSize = input.fileSize ?: 0L,
            desc = input.desc.orEmpty(),
            isShowDialog = input.isShowDialog ?: false,
            isForceUpdate = input.isForceUpdate ?: false,
            needUpdate = input.needUpdate ?: false,
            downloadUrl = input.downloadUrl.orEmpty()
        )
    }
}
