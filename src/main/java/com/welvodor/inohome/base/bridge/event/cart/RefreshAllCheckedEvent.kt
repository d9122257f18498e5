package com.welvodor.inohome.base.bridge.event.cart

/**
 * 更新全选按钮
 */
data class RefreshAllCheckedEvent(val isAllChecked: Boolean)
