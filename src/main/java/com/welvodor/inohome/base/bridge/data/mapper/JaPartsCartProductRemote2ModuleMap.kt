/*
 * Converts a remote cart series response into a ServerSerial, defaulting absent strings to empty
 * and the count to 0.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCartSeriesRes
import com.welvodor.inohome.base.bridge.module.service.ServerSerial

class JaPartsCartProductRemote2ModuleMap: Mapper<JaServerCartSeriesRes, ServerSerial> {
    override fun map(input: JaServerCartSeriesRes): ServerSerial {
        // Both prices take actualPrice, so unitPrice and initPrice start equal, and the category
        // name fills the description.
        return ServerSerial(
            id = input.resourceId ?: "",
            iconUrl = input.image ?: "",
            description = input.catName ?: "",
            name = input.resourceName ?: "",
            unitPrice = input.actualPrice ?: "",
            initPrice = input.actualPrice ?: "",
            selectedAmount = input.num ?: 0
        )
    }
}
