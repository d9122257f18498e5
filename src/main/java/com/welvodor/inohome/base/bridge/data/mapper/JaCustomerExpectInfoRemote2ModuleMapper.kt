package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaExpectServerRes
import com.welvodor.inohome.base.bridge.module.service.order.ExpectInfo

/**
 * The expected service of a customer order. Neither side carries fields the tree reads yet.
 */
class JaCustomerExpectInfoRemote2ModuleMapper : Mapper<JaExpectServerRes?, ExpectInfo> {
    override fun map(input: JaExpectServerRes?): ExpectInfo = ExpectInfo()
}
