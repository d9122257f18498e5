/*
 * Int constants for cart types, with a source-only annotation to mark them, and a check for which
 * types count as service carts.
 */
package com.welvodor.inohome.base.bridge.module.service.cart

/**
 * @description:购物车类型
 */

@Retention(AnnotationRetention.SOURCE)
annotation class CartType {
    companion object {
        /**
         * 维修
         */
        const val FAILURE = 1

        /**
         * 安装调试
         */
        const val INSTALLATION = 2

        /**
         * 紧急维修
         */
        const val EMERGENCY = 3

        /**
         * 局部共享
         */
        const val SHARED = 4

        /**
         * 局部升级
         */
        const val SHARED_UPDATE = 5

        /**
         * 产品服务添加维修
         */
        const val ADD_FAILURE = 6

        /**
         * 产品服务添加安装
         */
        const val ADD_INSTALLATION = 7


        /**
         * 是否服务类型
         */
        fun isServerCart(cartType: Int): Boolean {
            // Only the repair and installation types, including the product-added ones, return
            // true; EMERGENCY, SHARED and SHARED_UPDATE return false, so 3 gives false and 6 gives
            // true.
            val cartList = listOf(FAILURE, INSTALLATION, ADD_FAILURE, ADD_INSTALLATION)
            return cartList.contains(cartType)
        }
    }
}
