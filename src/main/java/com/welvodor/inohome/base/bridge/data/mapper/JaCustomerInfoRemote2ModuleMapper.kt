package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The customer of an engineer's order. JaMapperModule provides it; no caller in the tree maps through
 * it yet, so it declares no map.
 */
class JaCustomerInfoRemote2ModuleMapper(
    private val jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper
)
