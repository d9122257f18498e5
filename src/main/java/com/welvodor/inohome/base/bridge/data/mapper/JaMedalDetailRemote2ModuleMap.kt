/*
 * Turns a medal detail response into a Medal that carries its level ladder as well. Each level
 * entry becomes a LevelDetail, with the same null-to-default rules as the medal itself.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMedalDetailRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMedalLevel
import com.welvodor.inohome.base.bridge.module.medal.LevelDetail
import com.welvodor.inohome.base.bridge.module.medal.Medal
import com.welvodor.inohome.base.bridge.module.medal.MedalLevel

class JaMedalDetailRemote2ModuleMap : Mapper<JaMedalDetailRes, Medal> {
    /**
     * A null medalLevelList gives an empty levels list and a missing medalLevel gives maxLevel 0,
     * so the result always holds a MedalLevel.
     */
    override fun map(input: JaMedalDetailRes): Medal {
        // isPop is always false here, while desc comes from the response; isLight and isWear are
        // true only for "1", and a missing num becomes 0L.
        return Medal(
            medalId = input.id.orEmpty(),
            icon = input.icon.orEmpty(),
            name = input.name.orEmpty(),
            acquireTime = input.acquireTime.orEmpty(),
            isLight = input.isLight == "1",
            num = input.num ?: 0L,
            isWear = input.isWear == "1",
            isPop = false,
            desc = input.desc.orEmpty(),
            level = MedalLevel(
                maxLevel = input.medalLevel ?: 0,
                levels = input.medalLevelList?.map { it: JaMedalLevel ->
                    LevelDetail(
                        minIcon = it.minIcon.orEmpty(),
                        isLight = it.isLight == "1",
                        levelName = it.name.orEmpty(),
                        desc = it.desc.orEmpty(),
                        level = it.medalLevel ?: 0
                    )
                } ?: emptyList()
            )
        )
    }
}
