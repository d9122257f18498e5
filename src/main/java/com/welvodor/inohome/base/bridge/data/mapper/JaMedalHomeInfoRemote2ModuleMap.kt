/*
 * Assembles the medal home data by delegating to two injected mappers. The personal section goes
 * through the user mapper, and each category entry goes through the category mapper.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMedalClassify
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMedalInfoRes
import com.welvodor.inohome.base.bridge.module.medal.MedalHomeInfo

class JaMedalHomeInfoRemote2ModuleMap(
    private val jaMedalUserRemote2ModuleMap: JaMedalUserRemote2ModuleMap,
    private val jaMedalClassifyRemote2ModuleMap: JaMedalClassifyRemote2ModuleMap,
) : Mapper<JaMedalInfoRes, MedalHomeInfo> {
    /**
     * personal may be null, which the user mapper accepts as input; a null classList gives an
     * empty classifyList.
     */
    override fun map(input: JaMedalInfoRes): MedalHomeInfo {
        return MedalHomeInfo(
            user = jaMedalUserRemote2ModuleMap.map(input.personal),
            classifyList = input.classList?.map { it: JaMedalClassify ->
                jaMedalClassifyRemote2ModuleMap.map(it)
            } ?: emptyList()
        )
    }
}
