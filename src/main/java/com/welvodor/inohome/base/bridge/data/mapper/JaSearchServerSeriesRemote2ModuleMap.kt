package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.inohome.base.bridge.module.service.ServerSerial

class JaSearchServerSeriesRemote2ModuleMap : Mapper<JaSearchServerSeriesRes, ServerSerial> {
    /**
     * Missing response fields become empty strings, and count always starts at 0 rather than
     * coming from the server.
     */
    override fun map(input: JaSearchServerSeriesRes): ServerSerial {
        return ServerSerial(
            id = input.id ?: "",
            imageUrl = input.defaultImage ?: "",
            name = input.title ?: "",
            des = input.description ?: "",
            actualPrice = input.actualPrice ?:"",
            estimatePrice = input.actualPrice ?:"",
            count = 0,
            secondId = input.secondId ?: "",
            secondName = input.secondName ?: ""
        )
    }
}
