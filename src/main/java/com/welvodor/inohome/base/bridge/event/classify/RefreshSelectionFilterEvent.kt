package com.welvodor.inohome.base.bridge.event.classify

import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter

/**
 *      刷新可选筛选条件
 */
data class RefreshSelectionFilterEvent(
    val isAdd: Boolean,
    val filter: ThirdFilter,
    val primaryClassifyId: String = ""
)
