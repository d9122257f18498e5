/*
 * Integer codes for SMS requests: zero for phone login or registration, one and two for changing
 * phone numbers.
 */
package com.welvodor.inohome.base.bridge.data

@Retention(AnnotationRetention.SOURCE)
annotation class PhoneSmsType {
    companion object {
        /**
         * 手机号码登录/注册
         */
        const val PHONE_LOGIN = 0

        /**
         * 更换新手机时用到
         */
        const val CHANGE_PHONE_OLD = 1

        /**
         * 更换新手机时用到
         */
        const val CHANGE_PHONE_NEW = 2
    }
}
