/*
 * Splits a statistics record's parameters into common and business string maps, both nullable.
 */
package com.welvodor.inohome.base.bridge.common.net.request

data class StatisticsRecordEntity(
    var commonParams: Map<String, String>? = null,
    var businessParams: Map<String, String>? = null
)
