/*
 * Gives integer codes for order actions as constants under an annotation with SOURCE retention, so
 * the annotation is absent from compiled classes.
 */
package com.welvodor.inohome.base.bridge.module.service.order

import kotlin.annotation.AnnotationRetention

/**
 * 订单操作类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class OrderOperateType {
    /**
     * No action has code 5: completion is 6 and adding an item is 7.
     */
    companion object {
        /**
         * 拒单
         */
        const val REJECT_ORDER = 1
        /**
        * 接单
        */
        const val TAKE_ORDER = 2
        /**
        * 出发
        */
        const val GO_TO_ONSITE = 3
        /**
        * 到场
        */
        const val ARRIVE_ONSITE = 4
        /**
        * 完成
        */
        const val COMPLETE_ONSITE = 6
        /**
        * 加项
        */
        const val ADD_SERVER = 7
    }
}
