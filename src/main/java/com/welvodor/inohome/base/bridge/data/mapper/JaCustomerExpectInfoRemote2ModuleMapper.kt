package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The expected service of a customer order. JaMapperModule provides it; no caller in the tree maps
 * through it yet, so it declares no map.
 */
class JaCustomerExpectInfoRemote2ModuleMapper
