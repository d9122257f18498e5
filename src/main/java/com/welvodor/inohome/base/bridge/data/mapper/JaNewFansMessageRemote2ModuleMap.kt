package com.welvodor.inohome.base.bridge.data.mapper

/**
 * A new-fans message. JaMapperModule provides it; no caller in the tree maps through it yet, so it
 * declares no map.
 */
class JaNewFansMessageRemote2ModuleMap
