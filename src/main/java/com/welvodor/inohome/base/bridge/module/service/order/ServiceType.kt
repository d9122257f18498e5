/*
 * Int codes for the two service kinds, failure and installation, kept as a source-only marker.
 */
package com.welvodor.inohome.base.bridge.module.service.order

// 服务类型集合
@Retention(AnnotationRetention.SOURCE)
annotation class ServiceType {
    companion object {
        // 故障
        const val FAILURE = 1

        // 安装
        const val INSTALLATION = 2

    }
}
