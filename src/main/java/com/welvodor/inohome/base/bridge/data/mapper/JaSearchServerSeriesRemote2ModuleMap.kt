/*
 * Maps a server series search response onto ServerSerial, with title as the name and each null
 * string read as "".
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.inohome.base.bridge.module.service.ServerSerial

class JaSearchServerSeriesRemote2ModuleMap : Mapper<JaSearchServerSeriesRes, ServerSerial> {
    override fun map(input: JaSearchServerSeriesRes): ServerSerial {
        // unitPrice and initPrice both take actualPrice, so they start equal. secondId and
        // secondName fill the header fields, and selectedAmount starts at 0.
        return ServerSerial(
            id = input.id ?: "",
            iconUrl = input.defaultImage ?: "",
            name = input.title ?: "",
            description = input.description ?: "",
            unitPrice = input.actualPrice ?:"",
            initPrice = input.actualPrice ?:"",
            selectedAmount = 0,
            headerId = input.secondId ?: "",
            headerTitle = input.secondName ?: ""
        )
    }
}
