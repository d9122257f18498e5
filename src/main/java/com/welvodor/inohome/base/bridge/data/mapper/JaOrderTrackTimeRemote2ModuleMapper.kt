package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaOrderTimeRes
import com.welvodor.inohome.base.bridge.module.service.order.OrderTrackTime

/**
 * A step of an order's track and its time.
 */
class JaOrderTrackTimeRemote2ModuleMapper : Mapper<JaOrderTimeRes, OrderTrackTime> {
    override fun map(input: JaOrderTimeRes): OrderTrackTime =
        OrderTrackTime(input.name.orEmpty(), input.time.orEmpty())
}
