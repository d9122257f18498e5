/*
 * Gives integer codes for the payment method as constants under an annotation with SOURCE
 * retention.
 */
package com.welvodor.inohome.base.bridge.module.service.order

import kotlin.annotation.AnnotationRetention

/**
 * 订单支付类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class OrderPayType {
    companion object {
        /**
         * 签约支付
         */
        const val SIGN_PAY = 1
        /**
         * 微信支付
         */
        const val WX_PAY = 2
    }
}
