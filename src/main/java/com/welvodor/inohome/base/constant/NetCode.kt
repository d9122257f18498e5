/*
 * Holds server status codes as const values, which are inlined into callers at compile time.
 */
package com.welvodor.inohome.base.constant

/**
 * 定义网络接口的状态码，统一管理
 */
object NetCode {
    const val CODE_200 = 200
    const val CODE_299 = 299
    const val CODE_10000 = 10000
    const val CODE_100404 = 100404

    const val REFRESH_TOKEN_INVALID = "81020008"
    const val REFRESH_TOKEN_EXPIRED = "81020009"
    const val ACCESS_TOKEN_INVALID = "81020007"
    const val EXPIRED_LOGIN_AGAIN = "81020114"
    const val CART_PRODUCT_TAKE_OFF = "100404"

    /**
     * It has the same digits as REFRESH_TOKEN_EXPIRED but is an Int, so it is compared against
     * numeric codes.
     */
    const val JA_TOKEN_INVALID = 81020009


    const val SERVER_ROLE_HAS_CHANGED = 8200301
}
