/*
 * Converts an order status response into a CustomerOrderStatus, filling in defaults for missing
 * values and turning integer flags into booleans.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCustomerOrderStatusRes
import com.welvodor.inohome.base.bridge.module.service.order.CustomerOrderStatus

class JaCustomerStatusInfoRemote2ModuleMapper : Mapper<JaCustomerOrderStatusRes?, CustomerOrderStatus> {

    override fun map(input: JaCustomerOrderStatusRes?): CustomerOrderStatus {
        // Each flag is true only when it is exactly 1. A null input gives status 0 and both flags
        // false.
        return CustomerOrderStatus(
            input?.status ?: 0,
            input?.name ?: "",
            input?.isLight == 1,
            input?.curStatus == 1,
            "",
            ""
        )
    }
}
