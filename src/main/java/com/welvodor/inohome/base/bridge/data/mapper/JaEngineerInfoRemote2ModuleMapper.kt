/*
 * Copies an engineer reply into EngineerInfo field by field, with the reply's userName becoming
 * nickName.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerCustomerOrderEngineerInfoRes
import com.welvodor.inohome.base.bridge.module.service.order.EngineerInfo

/**
 * The engineer of an order; none gives empty text.
 */
class JaEngineerInfoRemote2ModuleMapper : Mapper<JaServerCustomerOrderEngineerInfoRes?, EngineerInfo> {
    /**
     * Each text field falls back to "" through orEmpty; labelList alone is passed on as it is, so
     * it stays null when the reply or its list is null.
     */
    override fun map(input: JaServerCustomerOrderEngineerInfoRes?): EngineerInfo {
        return EngineerInfo(
            userId = input?.userId.orEmpty(),
            avatar = input?.avatar.orEmpty(),
            nickName = input?.userName.orEmpty(),
            jobNumber = input?.jobNumber.orEmpty(),
            mobile = input?.mobile.orEmpty(),
            intro = input?.intro.orEmpty(),
            labelList = input?.labelList
        )
    }
}
