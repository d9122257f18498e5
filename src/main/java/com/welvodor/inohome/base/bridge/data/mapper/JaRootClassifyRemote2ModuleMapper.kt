/*
 * Maps a root classification response into a RootClassify, turning the unchecked children into
 * PrimaryClassify entries in their original order. Null strings become "" and a null child list
 * becomes an empty list.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaRootPrimaryClassifyRes
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.bridge.module.selection.RootClassify

class JaRootClassifyRemote2ModuleMapper() :
    Mapper<JaRootPrimaryClassifyRes, RootClassify> {

    override fun map(input: JaRootPrimaryClassifyRes): RootClassify {
        return RootClassify(
            rootId = input.id ?: "",
            rootName = input.name ?: "",
            // Checked children are left out
            primaries = input.childs?.filter {
                !it.check
            }?.run {
                // Each child that is kept becomes one PrimaryClassify. Its parentName is left
                // blank, its secondaries start empty, and pos is copied unchanged, so this mapper
                // builds only one level below the root.
                map { jaSecondaryClassifyRes ->
                    PrimaryClassify(
                        parentId = jaSecondaryClassifyRes.parentId ?: "",
                        id = jaSecondaryClassifyRes.id ?: "",
                        parentName = "",
                        value = jaSecondaryClassifyRes.name ?: "",
                        secondaries = emptyList(),
                        pos = jaSecondaryClassifyRes.pos
                    )
                }
            } ?: emptyList()
        )
    }

}
