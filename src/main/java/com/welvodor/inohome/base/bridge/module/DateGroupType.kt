/*
 * Restricts annotated ints to DATE (0) or ITEM (1); the annotation is checked only at source
 * level.
 */
package com.welvodor.inohome.base.bridge.module

import androidx.annotation.IntDef

@IntDef(DateGroupType.DATE, DateGroupType.ITEM)
@Retention(AnnotationRetention.SOURCE)
annotation class DateGroupType {
    companion object {
        const val DATE = 0
        const val ITEM = 1
    }
}
