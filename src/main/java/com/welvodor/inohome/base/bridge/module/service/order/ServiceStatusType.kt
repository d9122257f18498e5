/*
 * Names the internal service status codes as Int constants; SOURCE retention keeps the annotation
 * a source-only marker, so only the constant values matter at runtime.
 */
package com.welvodor.inohome.base.bridge.module.service.order

// 服务内部状态集合
@Retention(AnnotationRetention.SOURCE)
annotation class ServiceStatusType {
    /**
     * The codes are distinct and rise in declaration order: 1, then multiples of 4 from 4 up to
     * 36.
     */
    companion object {
        // 待提交
        const val COMMIT = 1

        // 待评估
        const val ASSESS = 4

        // 待配货
        const val DISPATCHING = 8

        // 配货完成/待服务
        const val DISPATCH_FINISH = 12
        const val WAIT_SERVICE = 16

        // 服务中
        const val SERVICING = 20
        /**
         * WAIT_ACCEPT has no label of its own and sits between SERVICING and WAIT_REVIEW.
         */
        const val WAIT_ACCEPT = 24

        // 待验收
        const val WAIT_REVIEW = 28

        // 已完成
        const val COMPLETE = 32

        // 已取消
        const val CANCEL = 36
    }
}
