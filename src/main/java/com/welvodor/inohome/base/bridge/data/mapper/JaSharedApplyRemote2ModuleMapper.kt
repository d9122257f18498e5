package com.welvodor.inohome.base.bridge.data.mapper

/**
 * An application to a shared parts warehouse. JaMapperModule provides it; no caller in the tree maps
 * through it yet, so it declares no map.
 */
class JaSharedApplyRemote2ModuleMapper
