package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartSeriesRes
import com.welvodor.inohome.base.bridge.module.service.ServerSerial

class JaPartsCartProductRemote2ModuleMap: Mapper<JaServerCartSeriesRes, ServerSerial> {
    override fun map(input: JaServerCartSeriesRes): ServerSerial {
        // Missing strings become empty and a missing num becomes 0, so the result holds no nulls.
        return ServerSerial(
            resourceId = input.resourceId ?: "",
            path = input.image ?: "",
            categoryName = input.catName ?: "",
            resourceName = input.resourceName ?: "",
            actualPrice = input.actualPrice ?: "",
            lifeCycle = input.actualPrice ?: "",
            numberApplied = input.num ?: 0
        )
    }
}
