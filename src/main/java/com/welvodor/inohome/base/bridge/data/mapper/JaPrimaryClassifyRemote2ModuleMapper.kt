/*
 * Builds a PrimaryClassify from the user's classify reply, mapping each child through the injected
 * secondary classify mapper.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMyPrimaryClassifyRes
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify

/**
 * A primary classify of the user's list with its secondaries.
 */
class JaPrimaryClassifyRemote2ModuleMapper(
    private val jaSecondaryClassifyRemote2ModuleMapper: JaSecondaryClassifyRemote2ModuleMapper
) : Mapper<JaMyPrimaryClassifyRes, PrimaryClassify> {
    override fun map(input: JaMyPrimaryClassifyRes): PrimaryClassify {
        // parentName is always "" and the reply's name goes to value; a null childs list yields an
        // empty secondaries list, and pos is copied as it is.
        return PrimaryClassify(
            parentId = input.parentId.orEmpty(),
            id = input.id.orEmpty(),
            parentName = "",
            value = input.name.orEmpty(),
            secondaries = input.childs?.map { jaSecondaryClassifyRemote2ModuleMapper.map(it) }.orEmpty(),
            pos = input.pos
        )
    }
}
