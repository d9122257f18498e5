/*
 * Converts a remote order detail response into a CustomerOrderDetail. Null scalars become empty
 * strings or 0, and the nested parts go to five injected mappers. The order type is worked out
 * first. It is then passed to the server info mapper and written onto every supplement goods item,
 * so those parts match the top-level type. Status entries keep a name and description only for the
 * current status.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCustomerOrderDetailRes
import com.welvodor.inohome.base.bridge.module.service.order.CustomerOrderDetail

class JaCustomerOrderDetailRemote2ModuleMapper(
    private val jaCustomerServerInfoRemote2ModuleMapper: JaCustomerServerInfoRemote2ModuleMapper,
    private val jaSupplementServerRemote2ModuleMap: JaSupplementServerRemote2ModuleMap,
    private val jaCustomerStatusInfoRemote2ModuleMapper: JaCustomerStatusInfoRemote2ModuleMapper,
    private val jaCustomerOrderInfoRemote2ModuleMapper: JaCustomerOrderInfoRemote2ModuleMapper,
    private val jaCustomerEngineerInfoRemote2ModuleMapper: JaCustomerEngineerInfoRemote2ModuleMapper
) : Mapper<JaCustomerOrderDetailRes, CustomerOrderDetail> {
    override fun map(input: JaCustomerOrderDetailRes): CustomerOrderDetail {
        // payType 1 maps to order type 1, anything else to 2
        val orderType = if (input.payType == 1) 1 else 2
        val orderNumber = input.orderNumber.orEmpty()
        val flowNumber = input.flowNumber.orEmpty()
        val customStatus = input.customStatus ?: 0
        val partStatus = input.partStatus ?: 0
        val sharePartStatus = input.sharePartStatus ?: 0
        val statusName = input.statusName.orEmpty()
        val message = input.message.orEmpty()
        // Only exactly 1 gives true; null or any other value gives false.
        val reachSceneMessage = input.isReachSceneMessage == 1
        // The response's type field feeds existReplenishFlag, and null becomes 0.
        val existReplenishFlag = input.type ?: 0
        return CustomerOrderDetail(
            orderNumber, flowNumber, customStatus, partStatus, sharePartStatus, statusName, message,
            reachSceneMessage, orderType, existReplenishFlag,
            input.statusList?.map { jaCustomerStatusInfoRemote2ModuleMapper.map(it) }?.map {
                // Only entries whose isCurStatus is true get the order-level statusName and
                // message; null or false blanks both. For example, with three entries and the
                // second current, only the second shows text. A null statusList gives an empty
                // list.
                it.copy(
                    statusName = if (it.isCurStatus == true) statusName
                    else "",
                    statusDes = if (it.isCurStatus == true) message
                    else ""
                )
            }.orEmpty(),
            jaCustomerServerInfoRemote2ModuleMapper.map(input.serverInfo, orderType),
            jaCustomerOrderInfoRemote2ModuleMapper.map(input.orderInfo),
            jaCustomerEngineerInfoRemote2ModuleMapper.map(input.engineerInfo),
            input.replenishInfoList?.map { jaSupplementServerRemote2ModuleMap.map(it) }
                ?.map { supplement ->
                    supplement.copy(itemGoodsList = supplement.itemGoodsList.map {
                        // Each goods item's payType is overwritten with orderType, so a response
                        // payType of 1 puts 1 on every item. A null replenishInfoList gives an
                        // empty list.
                        it.copy(
                            payType = orderType
                        )
                    })
                }.orEmpty()
        )
    }

}
