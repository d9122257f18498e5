package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCustomerOrderCountListRes
import com.welvodor.inohome.base.bridge.module.service.order.CustomerOrderCount

/**
 * The number of the user's service orders by status. Neither side names its counts yet (their readers
 * are not in the tree), so the reply maps to an empty count.
 */
class JaCustomerOrderCountRemote2LocalMapper : Mapper<JaCustomerOrderCountListRes, CustomerOrderCount> {
    override fun map(input: JaCustomerOrderCountListRes): CustomerOrderCount = CustomerOrderCount()
}
