package com.welvodor.inohome.base.bridge.module.selection

/**
 * The serials (with their products) that match the chosen filters of a secondary classify.
 */
data class SerialProductGroup(
    val serialList: List<Serial>
)
