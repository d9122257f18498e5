/*
 * Maps a medal list item response into a Medal without passing any level. desc is set to an empty
 * string, and isLight, isWear and isPop are true only when the code is "1".
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMedalRes
import com.welvodor.inohome.base.bridge.module.medal.Medal

class JaMedalRemote2ModuleMap : Mapper<JaMedalRes, Medal> {
    override fun map(input: JaMedalRes): Medal {
        return Medal(
            medalId = input.id.orEmpty(),
            icon = input.icon.orEmpty(),
            name = input.name.orEmpty(),
            acquireTime = input.acquireTime.orEmpty(),
            num = input.num ?: 0L,
            isLight = input.isLight == "1",
            isWear = input.isWear == "1",
            isPop = input.isPop == "1",
            desc = "",
        )
    }

}
