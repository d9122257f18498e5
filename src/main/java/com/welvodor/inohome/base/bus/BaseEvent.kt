package com.welvodor.inohome.base.bus

/**
 * An EventBus event told apart by its key ("get_cart_count", "get_pk_msg", ...), with an optional value.
 */
data class BaseEvent(val key: String, val value: Any? = null)
