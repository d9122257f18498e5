package com.welvodor.inohome.base.bridge.data.mapper

/**
 * A reply message. JaMapperModule provides it; no caller in the tree maps through it yet, so it
 * declares no map.
 */
class JaReplyMessageRemote2ModuleMap(
    private val jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
)
