/*
 * Groups the integer codes, one through five, that tell which kind of email verification message
 * is being requested.
 */
package com.welvodor.inohome.base.bridge.data

/**
 * Kept in source only, so the annotation is absent from the compiled class.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EmailSmsType {
    companion object {
        /**
         * 注册发送邮件码
         */
        const val EMAIL_REGISTER = 1

        /**
         * 重置密码
         */
        const val FORGOT_PASSWORD = 2

        /**
         * 修改密码发送邮件
         */
        const val CHANGE_PASSWORD = 3

        /**
         * 修改邮箱发送邮件
         */
        const val CHANGE_EMAIL = 4

        /**
         * 验证邮箱发送邮件
         */
        const val VALIDATE_EMAIL = 5
    }
}
