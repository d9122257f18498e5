/*
 * Maps a server product response onto ServerProduct: title becomes name, defaultImage the icon and
 * actualPrice the unit price, each null read as "".
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.inohome.base.bridge.module.service.order.ServerProduct

class JaSearchServerProductRemote2ModuleMap() :
    Mapper<JaServerProductRes, ServerProduct> {
    override fun map(input: JaServerProductRes): ServerProduct {
        // selectedAmount always starts at 0, since the response carries no chosen amount.
        return ServerProduct(
            id = input.id ?: "",
            name = input.title ?: "",
            iconUrl = input.defaultImage ?: "",
            unitPrice = input.actualPrice ?: "",
            serialId = input.serialId ?: "",
            serialName = input.serialName ?: "",
            selectedAmount = 0,
        )
    }
}
