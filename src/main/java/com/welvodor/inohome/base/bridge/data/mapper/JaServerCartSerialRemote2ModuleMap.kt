/*
 * Copies one cart series response into a ServerSerial, using actualPrice as both initial and unit
 * price, leaving description empty, and turning missing strings into empty ones and a missing num
 * into 0.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartSeriesRes
import com.welvodor.inohome.base.bridge.module.service.ServerSerial

/**
 * 网络数据序列数据层映射成业务层数据
 */
class JaServerCartSerialRemote2ModuleMap :
    Mapper<JaServerCartSeriesRes, ServerSerial> {
    override fun map(input: JaServerCartSeriesRes): ServerSerial {
        return ServerSerial(
            id = input.resourceId ?: "",
            iconUrl = input.image ?: "",
            name = input.resourceName ?: "",
            description = "",
            initPrice = input.actualPrice ?: "",
            unitPrice = input.actualPrice ?: "",
            selectedAmount = input.num ?: 0,
        )
    }
}
