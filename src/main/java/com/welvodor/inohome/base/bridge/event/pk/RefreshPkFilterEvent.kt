package com.welvodor.inohome.base.bridge.event.pk

import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter

/**
 * 刷新PK添加页的筛选条件: a condition of the add-product page checked ([isAdd]) or unchecked.
 */
data class RefreshPkFilterEvent(
    val isAdd: Boolean,
    val filter: ThirdFilter
)
