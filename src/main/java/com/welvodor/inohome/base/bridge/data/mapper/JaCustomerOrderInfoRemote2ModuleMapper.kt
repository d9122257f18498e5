/*
 * Builds a CustomerOrderInfo from a nullable remote order info. A null input still gives an
 * object, with every string empty and an empty track list.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCustomerOrderInfoRes
import com.welvodor.inohome.base.bridge.module.service.order.CustomerOrderInfo
import com.welvodor.inohome.base.bridge.module.service.order.OrderTrackTime

class JaCustomerOrderInfoRemote2ModuleMapper : Mapper<JaCustomerOrderInfoRes?, CustomerOrderInfo> {
    override fun map(input: JaCustomerOrderInfoRes?): CustomerOrderInfo {
        return CustomerOrderInfo(
            input?.orderNumber.orEmpty(),
            input?.createTime.orEmpty(),
            input?.totalActualPrice.orEmpty(),
            input?.productTotalPrice.orEmpty(),
            input?.orderFlowList?.map {
                // Each orderFlowList entry's key becomes the step name and its value the time,
                // with nulls replaced by empty strings.
                OrderTrackTime(
                    name = it.key.orEmpty(),
                    time = it.value.orEmpty(),
                )
            }.orEmpty(),
            input?.reportId.orEmpty(),
            input?.reportDownloadUrl.orEmpty(),
            input?.reportUrl.orEmpty()
        )
    }
}
