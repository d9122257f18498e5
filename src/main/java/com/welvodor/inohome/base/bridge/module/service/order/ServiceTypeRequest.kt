/*
 * Int service types sent in requests: failure and installation reuse ServiceType's 1 and 2, and 6
 * and 7 mark supplements to them.
 */
package com.welvodor.inohome.base.bridge.module.service.order

/**
 * 请求用的服务类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ServiceTypeRequest {
    companion object {

        // 故障
        const val FAILURE = 1

        // 安装
        const val INSTALLATION = 2

        // 故障补充
        const val FAILURE_SUPPLEMENT = 6

        // 安装补充
        const val INSTALLATION_SUPPLEMENT = 7
    }
}
