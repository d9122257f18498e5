/*
 * Reduces a history-series product response to a HistorySerial that holds only its id, as
 * businessId, and its name, each defaulting to an empty string.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaHistorySerialsProductRes
import com.welvodor.inohome.base.bridge.module.selection.HistorySerial

class JaHistorySerialRemote2ModuleMapper : Mapper<JaHistorySerialsProductRes, HistorySerial> {
    override fun map(input: JaHistorySerialsProductRes): HistorySerial {
        return HistorySerial(
            businessId = input.id ?: "",
            name = input.name ?: ""
        )
    }
}
