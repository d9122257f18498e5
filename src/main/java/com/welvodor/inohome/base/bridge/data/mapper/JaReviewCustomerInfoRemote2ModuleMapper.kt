package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The customer of a review. JaMapperModule provides it; no caller in the tree maps through it yet, so
 * it declares no map.
 */
class JaReviewCustomerInfoRemote2ModuleMapper
