/*
 * Source-only annotation grouping the user home page tab codes, held as integer constants 0 and 1
 * below.
 */
package com.welvodor.inohome.base.bridge.module.user

/**
 * 用户主页 Table 类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class HomePageTableType {
    companion object {
        /**
         * 全部
         */
        const val ALL_POST = 0

        /**
         * 赞过
         */
        const val ZANG_POST = 1
    }
}
