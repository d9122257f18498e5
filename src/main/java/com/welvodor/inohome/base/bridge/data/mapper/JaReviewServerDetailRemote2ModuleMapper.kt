package com.welvodor.inohome.base.bridge.data.mapper

/**
 * An engineer's review of an order. JaMapperModule provides it; no caller in the tree maps through it
 * yet, so it declares no map.
 */
class JaReviewServerDetailRemote2ModuleMapper(
    private val jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper
)
