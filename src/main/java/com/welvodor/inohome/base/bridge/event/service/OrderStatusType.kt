/*
 * Restricts annotated Int values, such as CustomerOrderStatusEvent.type, to the three listed
 * status codes; SOURCE retention means only lint checks them.
 */
package com.welvodor.inohome.base.bridge.event.service

import androidx.annotation.IntDef

/** 订单状态类型 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    OrderStatusType.CANCEL,
    OrderStatusType.CONFIRM_SERVICE,
    OrderStatusType.CONFIRM_ACCEPT
)
annotation class OrderStatusType {
    companion object {
        const val CANCEL = 1

        /** 确认服务 */
        const val CONFIRM_SERVICE = 2

        /** 确认验收 */
        const val CONFIRM_ACCEPT = 3
    }
}
