package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerVideoRes
import com.welvodor.inohome.base.bridge.module.service.order.ServerVideo

/**
 * A video of a service order: its cover and its address.
 */
class JaServerVideoRemote2ModuleMapper : Mapper<JaServerVideoRes, ServerVideo> {
    override fun map(input: JaServerVideoRes): ServerVideo =
        ServerVideo(input.thumbnailUrl.orEmpty(), input.url.orEmpty())
}
