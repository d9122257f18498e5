/*
 * Maps a nullable list of label responses to Tag objects in the same order.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLabelRes
import com.welvodor.inohome.base.bridge.module.selection.Tag

class JaTagListRemote2ModuleMap : Mapper<List<JaLabelRes>?, List<Tag>> {

    override fun map(input: List<JaLabelRes>?): List<Tag> {
        // A null list yields an empty list, and a null id or name becomes "".
        return input?.map {
            Tag(
                id = it.id ?: "",
                name = it.name ?: ""
            )
        } ?: emptyList()
    }
}
