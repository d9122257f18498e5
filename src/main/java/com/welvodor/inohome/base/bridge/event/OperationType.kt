/*
 * Source-retained IntDef for ADD, DELETE and MODIFY (1 to 3), which EventHelper uses to pick log
 * labels and count events.
 */
package com.welvodor.inohome.base.bridge.event

import androidx.annotation.IntDef

@IntDef(OperationType.ADD, OperationType.DELETE, OperationType.MODIFY)
@Retention(AnnotationRetention.SOURCE)
annotation class OperationType {
    companion object {
        const val ADD = 1
        const val DELETE = 2
        const val MODIFY = 3
    }
}
