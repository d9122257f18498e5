package com.welvodor.inohome.base.bridge.module.selection

/**
 * A serial the user looked at lately; businessId is the serial's id.
 */
data class HistorySerial(
    val businessId: String,
    val name: String
)
