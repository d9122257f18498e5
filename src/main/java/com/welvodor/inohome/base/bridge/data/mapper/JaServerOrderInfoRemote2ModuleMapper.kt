/*
 * Converts an order-info response into ServerOrderInfo, mapping each track entry in list through
 * the injected track-time mapper.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerOrderInfoRes
import com.welvodor.inohome.base.bridge.module.service.order.ServerOrderInfo

class JaServerOrderInfoRemote2ModuleMapper(
    private val jaOrderTrackTimeRemote2ModuleMapper: JaOrderTrackTimeRemote2ModuleMapper
) : Mapper<JaServerOrderInfoRes, ServerOrderInfo> {

    /**
     * A null input maps to empty strings and an empty track list. dispatchTime is filled from
     * distributeTime, and takeTime from acceptTime.
     */
    override fun map(input: JaServerOrderInfoRes?): ServerOrderInfo {
        // totalPrice is read from totalActualPrice, the only price field this mapper uses.
        return ServerOrderInfo(
            orderNumber = input?.orderNumber ?: "",
            createTime = input?.createTime ?: "",
            dispatchTime = input?.distributeTime ?: "",
            takeTime = input?.acceptTime ?: "",
            totalPrice = input?.totalActualPrice ?: "",
            extraTimes = input?.list?.map {
                // A null list becomes empty through orEmpty. toMutableList then builds a new list,
                // so ServerOrderInfo gets its own mutable extraTimes.
                jaOrderTrackTimeRemote2ModuleMapper.map(it)
            }.orEmpty().toMutableList(),
            reportId = input?.reportId ?: "",
            reportDownloadUrl = input?.reportDownloadUrl ?: "",
            reportUrl = input?.reportUrl ?: "",
        )
    }

}
