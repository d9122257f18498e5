/*
 * Maps a nullable failure-time response onto a FailureTime. A null response or a null field gives
 * an empty string, or a count of 0, so a result is always returned.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFailureTimeRes
import com.welvodor.inohome.base.bridge.module.service.order.FailureTime

class JaFailureTimeRemote2ModuleMapper : Mapper<JaFailureTimeRes?, FailureTime> {
    override fun map(input: JaFailureTimeRes?): FailureTime {
        return FailureTime(
            Id = input?.id ?: "",
            Icon = input?.image ?: "",
            Title = input?.content ?: "",
            RealPrice = input?.actualPrice ?: "",
            count = input?.num ?: 0,
        )
    }
}
