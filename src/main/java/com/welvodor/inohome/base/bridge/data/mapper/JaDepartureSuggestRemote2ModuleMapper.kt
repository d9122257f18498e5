/*
 * Builds a DepartureSuggestInfo from a departure suggestion response, replacing null text with
 * empty strings.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaDepartureSuggestRes
import com.welvodor.inohome.base.bridge.module.service.order.DepartureSuggestInfo

class JaDepartureSuggestRemote2ModuleMapper constructor(
    private val jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper
) : Mapper<JaDepartureSuggestRes, DepartureSuggestInfo> {

    override fun map(input: JaDepartureSuggestRes): DepartureSuggestInfo {
        // addressProvince is passed to the province mapper as it is, so a null province is left to
        // that mapper to handle.
        return DepartureSuggestInfo(
            input.title ?: "",
            input.suggestStr ?: "",
            jaProvinceInfoRemote2ModuleMapper.map(input.addressProvince),
            input.addr ?: ""
        )
    }
}
