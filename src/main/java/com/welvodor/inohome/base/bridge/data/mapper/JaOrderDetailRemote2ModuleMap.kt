package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The detail of a purchase list. JaMapperModule provides it; no caller in the tree maps through it
 * yet, so it declares no map.
 */
class JaOrderDetailRemote2ModuleMap
