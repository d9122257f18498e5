package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFansRes
import com.welvodor.inohome.base.bridge.module.user.FansInfo

class JaFansRemote2LocalMapper : Mapper<JaFansRes, FansInfo> {
    override fun map(input: JaFansRes): FansInfo {
        // Verified only when isV is exactly the string "1"; a missing fans user gives empty
        // strings and not verified.
        return FansInfo(
            fansId = input.fansId ?: "",
            headerUrl = input.fansUser?.avatar ?: "",
            nickName = input.fansUser?.nickName ?: "",
            isVerified = input.fansUser?.isV == "1",
            isAttention = PostElementEntityConvert.convertStarStatus(input.fansUser?.focus, input.mutual),
        )
    }
}
