/*
 * Source-only annotation marking Int item types; its companion lists codes 0 to 3, which nothing
 * checks at runtime.
 */
package com.welvodor.inohome.base.bridge.module.message

@Retention(AnnotationRetention.SOURCE)
annotation class SystemMessageType {

    companion object {
        const val NORMAL_SYSTEM: Int = 0
        const val CIRCLE_JOIN_APPLY: Int = 1
        const val CIRCLE_JOIN_PASSED: Int = 2
        const val CIRCLE_JOIN_REJECTED: Int = 3
    }
}
