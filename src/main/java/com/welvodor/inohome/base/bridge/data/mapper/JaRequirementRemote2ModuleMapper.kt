/*
 * Converts an order's requirement reply, handing each video to the injected
 * JaServerVideoRemote2ModuleMapper.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaRequirementRes
import com.welvodor.inohome.base.bridge.module.service.order.RequirementInfo

/**
 * The requirements of a service order; none gives empty text and lists.
 */
class JaRequirementRemote2ModuleMapper(
    private val jaServerVideoRemote2ModuleMapper: JaServerVideoRemote2ModuleMapper
) : Mapper<JaRequirementRes?, RequirementInfo> {
    override fun map(input: JaRequirementRes?): RequirementInfo {
        // When the reply or its videoList is null, the ?. chain yields null and orEmpty turns it
        // into an empty list; images and devices work the same way, and desc and remark become "".
        return RequirementInfo(
            desc = input?.desc.orEmpty(),
            videos = input?.videoList?.map { jaServerVideoRemote2ModuleMapper.map(it) }.orEmpty(),
            images = input?.imageList.orEmpty(),
            devices = input?.devices.orEmpty(),
            remark = input?.remark.orEmpty()
        )
    }
}
