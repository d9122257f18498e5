/*
 * Converts a nullable medal user response into a MedalUser. A null response gives empty strings,
 * isV false and num 0, and isV is true only when the code is "1".
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMedalUser
import com.welvodor.inohome.base.bridge.module.medal.MedalUser

class JaMedalUserRemote2ModuleMap : Mapper<JaMedalUser?, MedalUser> {
    override fun map(input: JaMedalUser?): MedalUser {
        return MedalUser(
            userId = input?.userId.orEmpty(),
            userName = input?.userName.orEmpty(),
            nickName = input?.nickName.orEmpty(),
            avatar = input?.avatar.orEmpty(),
            isV = input?.isV == "1",
            num = input?.num ?: 0,
            defeat = input?.defeat.orEmpty(),
            icon = input?.icon.orEmpty()
        )
    }
}
