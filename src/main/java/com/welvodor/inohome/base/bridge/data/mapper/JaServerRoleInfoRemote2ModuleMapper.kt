/*
 * Maps a nullable role-info response to ServerRoleInfo, turning missing fields, or a null
 * response, into empty strings.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerRoleInfoRes
import com.welvodor.inohome.base.bridge.module.service.ServerRoleInfo

class JaServerRoleInfoRemote2ModuleMapper : Mapper<JaServerRoleInfoRes, ServerRoleInfo> {
    override fun map(input: JaServerRoleInfoRes?): ServerRoleInfo {
        // The first argument is always 0, and introduce is filled from description.
        return ServerRoleInfo(
            0,
            userId = input?.userId ?: "",
            userName = input?.userName ?: "",
            nickName = input?.nickName ?: "",
            avatar = input?.avatar ?: "",
            introduce = input?.description ?: ""
        )
    }
}
