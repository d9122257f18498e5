package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The rights of a user level. JaMapperModule provides it; no caller in the tree maps through it yet,
 * so it declares no map.
 */
class JaUserLevelRightsRemote2ModuleMap
