package com.welvodor.inohome.base.bridge.data.mapper

/**
 * An order of the engineer's list. JaMapperModule provides it; no caller in the tree maps through it
 * yet, so it declares no map.
 */
class JaEngineerOrderRemote2ModuleMapper(
    private val jaEngineerOrderGoodsRemote2ModuleMapper: JaEngineerOrderGoodsRemote2ModuleMapper
)
