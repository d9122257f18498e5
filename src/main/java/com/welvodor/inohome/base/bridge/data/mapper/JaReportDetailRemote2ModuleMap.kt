package com.welvodor.inohome.base.bridge.data.mapper

/**
 * A service report. JaMapperModule provides it; no caller in the tree maps through it yet, so it
 * declares no map.
 */
class JaReportDetailRemote2ModuleMap(
    private val jaReportOrderInfoRemote2ModuleMap: JaReportOrderInfoRemote2ModuleMap,
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
)
