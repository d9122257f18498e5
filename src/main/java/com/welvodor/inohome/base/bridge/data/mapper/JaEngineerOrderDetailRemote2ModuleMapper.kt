package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The detail of an engineer's order. JaMapperModule provides it; no caller in the tree maps through it
 * yet, so it declares no map.
 * Mappers of the tree that do not compile yet are held as plain Mappers.
 */
class JaEngineerOrderDetailRemote2ModuleMapper(
    private val jaEngineerOrderStatusRemote2ModuleMapper: JaEngineerOrderStatusRemote2ModuleMapper,
    private val jaCustomerInfoRemote2ModuleMapper: JaCustomerInfoRemote2ModuleMapper,
    private val jaServerOrderItemRemote2ModuleMapper: Mapper<*, *>,
    private val jaSupplementServerRemote2ModuleMap: Mapper<*, *>,
    private val jaServerOrderInfoRemote2ModuleMapper: Mapper<*, *>
)
