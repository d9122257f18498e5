package com.welvodor.inohome.base.bridge.data.mapper

/**
 * A product of a shared parts warehouse (JaPartsClassifyRepositoryImpl's mapListPage waits for the
 * shared-parts model). JaMapperModule provides it; no caller in the tree maps through it yet, so it
 * declares no map.
 */
class JaSharedProductRemote2ModuleMapper
