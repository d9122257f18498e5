package com.welvodor.inohome.base.bridge.data.mapper

/**
 * A post draft to edit. JaMapperModule provides it; no caller in the tree maps through it yet, so it
 * declares no map.
 */
class JaDraftDetailRemote2ModuleMap(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
)
