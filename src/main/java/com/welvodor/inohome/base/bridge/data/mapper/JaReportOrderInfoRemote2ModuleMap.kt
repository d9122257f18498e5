package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The order a service report is written for. JaMapperModule provides it; no caller in the tree maps
 * through it yet, so it declares no map.
 */
class JaReportOrderInfoRemote2ModuleMap
