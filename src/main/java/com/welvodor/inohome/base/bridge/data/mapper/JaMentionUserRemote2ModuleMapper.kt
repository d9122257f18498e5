/*
 * Maps a user reply field by field, with avatar becoming avatarUrl and missing text becoming "".
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.inohome.base.bridge.module.post.MentionUser

/**
 * A user found by the mention search; verified only for isV "1".
 */
class JaMentionUserRemote2ModuleMapper : Mapper<JaUserInfoRes, MentionUser> {
    override fun map(input: JaUserInfoRes): MentionUser {
        // isV is compared as a string: "1" gives true, while "0", null or any other value gives
        // false.
        return MentionUser(
            userId = input.userId.orEmpty(),
            nickName = input.nickName.orEmpty(),
            avatarUrl = input.avatar.orEmpty(),
            isV = input.isV == "1"
        )
    }
}
