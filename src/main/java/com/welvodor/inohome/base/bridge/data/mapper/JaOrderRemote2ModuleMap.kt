package com.welvodor.inohome.base.bridge.data.mapper

/**
 * A purchase list of the user's lists. JaMapperModule provides it; no caller in the tree maps through
 * it yet, so it declares no map.
 */
class JaOrderRemote2ModuleMap
