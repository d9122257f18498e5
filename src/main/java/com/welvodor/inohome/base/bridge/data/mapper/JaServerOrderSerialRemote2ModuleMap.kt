package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerOrderGoodsRes
import com.welvodor.inohome.base.bridge.module.service.order.ServerOrderSerial

class JaServerOrderSerialRemote2ModuleMap : Mapper<JaServerOrderGoodsRes, ServerOrderSerial> {
    override fun map(input: JaServerOrderGoodsRes): ServerOrderSerial {
        // Missing strings become "" and missing num or type become 0. productName comes from catName,
        // failureCode from faultCode and failureDesc from faultDesc.
        return ServerOrderSerial(
            id = input.resourceId ?: "",
            iconUrl = input.image ?: "",
            name = input.resourceName ?: "",
            productName = input.catName ?: "",
            unitPrice = input.actualPrice ?: "",
            initPrice = input.actualPrice ?: "",
            selectedAmount = input.num ?: 0,
            failureCode = input.faultCode ?: "",
            failureDesc = input.faultDesc ?: "",
            type = input.type ?: 0,
            typeName = input.typeName ?: ""
        )
    }
}
