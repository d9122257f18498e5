package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaArriveTimeRes
import com.welvodor.inohome.base.bridge.module.service.order.ArriveTime

/**
 * An expected service time, not chosen yet (the pre-order mapper marks the chosen one).
 */
class JaArriveTimeRemote2ModuleMapper : Mapper<JaArriveTimeRes, ArriveTime> {
    override fun map(input: JaArriveTimeRes): ArriveTime = ArriveTime(id = input.id.orEmpty())
}
