/*
 * Wraps a mutable PrimaryClassify list; getListSize returns its size at call time.
 */
package com.welvodor.inohome.base.bridge.event.classify

import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify

data class RefreshSelectedClassifyEvent(val selectedList: MutableList<PrimaryClassify>) {

    fun getListSize(): Int {
        return selectedList.size
    }

}
