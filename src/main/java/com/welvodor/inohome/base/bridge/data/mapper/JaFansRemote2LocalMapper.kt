/*
 * Builds a FansInfo from a fans response, reading the avatar, name and verified flag from the
 * nested fans user.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFansRes
import com.welvodor.inohome.base.bridge.module.user.FansInfo

class JaFansRemote2LocalMapper : Mapper<JaFansRes, FansInfo> {
    override fun map(input: JaFansRes): FansInfo {
        // isV is true only when the value is exactly "1", and a null user gives false. The star
        // status is derived from the user's focus value together with the mutual flag.
        return FansInfo(
            id = input.fansId ?: "",
            avatar = input.fansUser?.avatar ?: "",
            name = input.fansUser?.nickName ?: "",
            isV = input.fansUser?.isV == "1",
            starStatus = PostElementEntityConvert.convertStarStatus(input.fansUser?.focus, input.mutual),
        )
    }
}
