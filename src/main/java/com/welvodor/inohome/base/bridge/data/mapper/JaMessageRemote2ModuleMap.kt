package com.welvodor.inohome.base.bridge.data.mapper

/**
 * A message summary of the message page. JaMapperModule provides it; no caller in the tree maps
 * through it yet, so it declares no map.
 */
class JaMessageRemote2ModuleMap
