package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The user level page. JaMapperModule provides it; no caller in the tree maps through it yet, so it
 * declares no map.
 */
class JaUserLevelHomeRemote2ModuleMap(
    private val jaUserLevelRemote2ModuleMap: JaUserLevelRemote2ModuleMap,
    private val jaUserLevelRightsRemote2ModuleMap: JaUserLevelRightsRemote2ModuleMap
)
