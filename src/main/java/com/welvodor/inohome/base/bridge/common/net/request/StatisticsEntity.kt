/*
 * Holds one statistics event: page, location, event id, name and type, duration, times and nested
 * record parameters.
 */
package com.welvodor.inohome.base.bridge.common.net.request

data class StatisticsEntity (
    var pageName:String? = "",
    var location:String? = "",
    var eventId:String? = "",
    var eventName:String? = "",
    var eventType:String? = "",
    var duration:String? = "",
    var recordInformation:StatisticsRecordEntity? = null,
    var times:String? = "",
)
