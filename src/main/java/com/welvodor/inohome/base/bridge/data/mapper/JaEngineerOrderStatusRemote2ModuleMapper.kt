package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The status steps of an engineer's order. JaMapperModule provides it; no caller in the tree maps
 * through it yet, so it declares no map.
 */
class JaEngineerOrderStatusRemote2ModuleMapper
