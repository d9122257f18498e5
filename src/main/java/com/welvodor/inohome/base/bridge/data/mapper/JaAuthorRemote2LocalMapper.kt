package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The author of a post or message. JaMapperModule provides it; no caller in the tree maps through it
 * yet, so it declares no map.
 */
class JaAuthorRemote2LocalMapper
