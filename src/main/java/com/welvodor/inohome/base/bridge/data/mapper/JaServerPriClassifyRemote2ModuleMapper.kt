/*
 * Maps a primary service category response to ServerPrimaryClassify, converting each child through
 * the injected secondary mapper. Missing ids and the missing name become "", and missing children
 * become an empty list.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.inohome.base.bridge.module.service.ServerPrimaryClassify

class JaServerPriClassifyRemote2ModuleMapper(
    private val secondaryMapper: JaServerSecClassifyRemote2ModuleMapper
) : Mapper<JaServerPriClassifyRes, ServerPrimaryClassify> {

    override fun map(input: JaServerPriClassifyRes): ServerPrimaryClassify {
        return ServerPrimaryClassify(
            id = input.id ?: "",
            parentId = input.parentId ?: "",
            name = input.name ?: "",
            secondaryClassifyList = input.childs?.map { secondaryMapper.map(it) } ?: listOf()
        )
    }
}
