package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The number of the user's service orders by status. JaMapperModule provides it; no caller in the tree
 * maps through it yet, so it declares no map.
 */
class JaCustomerOrderCountRemote2LocalMapper
