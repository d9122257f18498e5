/*
 * Declares a source-retained int annotation that limits values to five layout state constants, so
 * lint can flag any other int passed where a state is expected.
 */
package com.welvodor.inohome.base.widget.multistate

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(value = [
    LayoutStateType.Companion.STATE_CONTENT,
    LayoutStateType.Companion.STATE_LOADING,
    LayoutStateType.Companion.STATE_EMPTY,
    LayoutStateType.Companion.STATE_ERROR,
    LayoutStateType.Companion.STATE_NO_NETWORK
])
/**
 * With SOURCE retention the annotation is dropped at compile time, so the check only happens in
 * the IDE and lint.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LayoutStateType {
    companion object {
        const val STATE_CONTENT = 0x00
        const val STATE_LOADING = 0x01
        const val STATE_EMPTY = 0x02
        const val STATE_ERROR = 0x03
        const val STATE_NO_NETWORK = 0x04
    }
}
