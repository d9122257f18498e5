/*
 * Maps a community user reply to CommunityUser, with "" for any missing text and 0 for a missing
 * fan count; the follow status comes from focus and mutual together.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCommunityUserRes
import com.welvodor.inohome.base.bridge.module.CommunityUser

/**
 * A user to follow with its follow status; verified only for isV "1".
 */
class JaCommunityUserRemote2LocalMapper : Mapper<JaCommunityUserRes, CommunityUser> {
    override fun map(input: JaCommunityUserRes): CommunityUser {
        // nickName is what fills name here.
        return CommunityUser(
            userId = input.userId.orEmpty(),
            name = input.nickName.orEmpty(),
            avatar = input.avatar.orEmpty(),
            isV = input.isV == "1",
            fansNum = input.fansNum ?: 0,
            starStatus = PostElementEntityConvert.convertStarStatus(input.focus, input.mutual)
        )
    }
}
