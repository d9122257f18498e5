/*
 * Source-retained IntDef limiting annotated Int values to HOME (0) or SELECTION (1), checked by
 * lint only.
 */
package com.welvodor.inohome.base.bridge.event

import androidx.annotation.IntDef

@IntDef(MainTab.HOME, MainTab.SELECTION)
@Retention(AnnotationRetention.SOURCE)
annotation class MainTab {
    companion object {
        const val HOME = 0
        const val SELECTION = 1
    }
}
