package com.welvodor.inohome.base.bridge.event.warehouse

/**
 * 删除清单事件
 */
data class DeletePackEvent(val ids: MutableList<String>)
