package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The statistics of a post. JaMapperModule provides it; no caller in the tree maps through it yet, so
 * it declares no map.
 */
class JaPostStatisticsRemote2LocalMapper
