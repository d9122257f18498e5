package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerOrderInfoRes
import com.welvodor.inohome.base.bridge.module.service.order.ServerOrderInfo

class JaServerOrderInfoRemote2ModuleMapper(
    private val jaOrderTrackTimeRemote2ModuleMapper: JaOrderTrackTimeRemote2ModuleMapper
) : Mapper<JaServerOrderInfoRes, ServerOrderInfo> {

    /**
     * A null input maps to empty strings and an empty track list. paySuccessDate is filled from
     * distributeTime, and servedDate from acceptTime.
     */
    override fun map(input: JaServerOrderInfoRes?): ServerOrderInfo {
        return ServerOrderInfo(
            orderNum = input?.orderNumber ?: "",
            createOrderTime = input?.createTime ?: "",
            paySuccessDate = input?.distributeTime ?: "",
            servedDate = input?.acceptTime ?: "",
            amount = input?.totalActualPrice ?: "",
            orderTrackTime = input?.list?.map {
                jaOrderTrackTimeRemote2ModuleMapper.map(it)
            } ?: emptyList(),
            reportId = input?.reportId ?: "",
            downloadUrl = input?.reportDownloadUrl ?: "",
            reportUrl = input?.reportUrl ?: "",
        )
    }

}
