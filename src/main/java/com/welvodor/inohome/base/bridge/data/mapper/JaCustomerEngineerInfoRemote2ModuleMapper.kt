package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaEngineerInfoRes
import com.welvodor.inohome.base.bridge.module.service.order.EngineerInfo

/**
 * The engineer of a customer order detail; shaped like the order list's engineer, so mapped the same.
 */
class JaCustomerEngineerInfoRemote2ModuleMapper : Mapper<JaEngineerInfoRes?, EngineerInfo> {
    private val engineerMapper = JaEngineerInfoRemote2ModuleMapper()

    override fun map(input: JaEngineerInfoRes?): EngineerInfo = engineerMapper.map(input)
}
