/*
 * Maps a high-risk service response to a HighRiskServer, using an empty string for each missing
 * field.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaHighRiskRes
import com.welvodor.inohome.base.bridge.module.service.order.HighRiskServer

class JaHighRiskServerRemote2ModuleMapper : Mapper<JaHighRiskRes, HighRiskServer> {
    override fun map(input: JaHighRiskRes): HighRiskServer {
        // The icon is filled from the response name, and the name comes from its description.
        return HighRiskServer(
            id = input.id ?: "",
            icon = input.name ?: "",
            name = input.desc ?: "",
            price = input.actualPrice ?: ""
        )
    }
}
