/*
 * Maps a service secondary classify reply, with name becoming value and image becoming iconUrl.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerSecClassifyRes
import com.welvodor.inohome.base.bridge.module.service.ServerSecondaryClassify

/**
 * A secondary classify of the service platform, with nothing picked in it yet.
 */
class JaServerSecClassifyRemote2ModuleMapper : Mapper<JaServerSecClassifyRes, ServerSecondaryClassify> {
    override fun map(input: JaServerSecClassifyRes): ServerSecondaryClassify {
        // selectedAmount is set to 0L on every map, whatever the reply holds; a missing id,
        // parentId, name or image becomes "".
        return ServerSecondaryClassify(
            id = input.id.orEmpty(),
            parentId = input.parentId.orEmpty(),
            value = input.name.orEmpty(),
            iconUrl = input.image.orEmpty(),
            selectedAmount = 0L
        )
    }
}
