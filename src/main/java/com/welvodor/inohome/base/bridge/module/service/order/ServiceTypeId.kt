/*
 * String ids for service types, separate from the Int codes in ServiceType.
 */
package com.welvodor.inohome.base.bridge.module.service.order

@Retention(AnnotationRetention.SOURCE)
annotation class ServiceTypeId {
    companion object {
        // 安装
        const val INSTALLATION = "12"

        // 故障
        const val FAILURE = "11"

        /**
         * EMERGENCY has no counterpart in ServiceType or ServiceTypeRequest.
         */
        const val EMERGENCY = "13"
    }
}
