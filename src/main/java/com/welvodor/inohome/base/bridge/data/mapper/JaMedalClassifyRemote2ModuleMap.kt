/*
 * Maps a nullable medal category response to a MedalClassify, giving an empty id and name when the
 * response or either field is null.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMedalClassify
import com.welvodor.inohome.base.bridge.module.medal.MedalClassify

class JaMedalClassifyRemote2ModuleMap : Mapper<JaMedalClassify?, MedalClassify> {
    override fun map(input: JaMedalClassify?): MedalClassify {
        return MedalClassify(
            classId = input?.classId.orEmpty(),
            className = input?.className.orEmpty()
        )
    }
}
