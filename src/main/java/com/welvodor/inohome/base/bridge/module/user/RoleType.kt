/*
 * Source-only annotation listing the role codes 0, 1 and 2, which Role's formatRoleType and
 * createRole translate to and from.
 */
package com.welvodor.inohome.base.bridge.module.user

/**
 * 用户角色
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RoleType {
    companion object {
        /**
         * 内部账号
         */
        const val INTERNAL_ACCOUNT = 0

        /**
         * 手机号账号
         */
        const val PHONE_ACCOUNT = 1

        /**
         * 邮箱账号
         */
        const val EMAIL_ACCOUNT = 2
    }
}
