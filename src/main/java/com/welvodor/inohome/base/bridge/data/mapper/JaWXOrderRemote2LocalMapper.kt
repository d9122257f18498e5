package com.welvodor.inohome.base.bridge.data.mapper

/**
 * A WeChat pay order. JaMapperModule provides it; no caller in the tree maps through it yet, so it
 * declares no map.
 */
class JaWXOrderRemote2LocalMapper
