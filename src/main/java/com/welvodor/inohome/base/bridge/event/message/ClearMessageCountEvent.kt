package com.welvodor.inohome.base.bridge.event.message

/**
 * 清除消息数量 of one message type.
 */
data class ClearMessageCountEvent(val type: String)
