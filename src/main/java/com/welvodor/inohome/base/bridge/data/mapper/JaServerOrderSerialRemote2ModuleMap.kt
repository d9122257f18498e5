package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerOrderGoodsRes
import com.welvodor.inohome.base.bridge.module.service.order.ServerOrderSerial

class JaServerOrderSerialRemote2ModuleMap : Mapper<JaServerOrderGoodsRes, ServerOrderSerial> {
    override fun map(input: JaServerOrderGoodsRes): ServerOrderSerial {
        // Missing strings become "" and missing num or type become 0. modelId comes from catName,
        // serialNumber from faultCode and alarmTimeDesc from faultDesc.
        return ServerOrderSerial(
            id = input.resourceId ?: "",
            image = input.image ?: "",
            title = input.resourceName ?: "",
            modelId = input.catName ?: "",
            actualPrice = input.actualPrice ?: "",
            originPrice = input.actualPrice ?: "",
            buyCount = input.num ?: 0,
            serialNumber = input.faultCode ?: "",
            alarmTimeDesc = input.faultDesc ?: "",
            type = input.type ?: 0,
            typeName = input.typeName ?: ""
        )
    }
}
