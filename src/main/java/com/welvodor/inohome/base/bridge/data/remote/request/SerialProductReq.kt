package com.welvodor.inohome.base.bridge.data.remote.request

import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter

/**
 * The serials of a secondary classify that match the chosen filters; needSketch asks for the filter
 * groups too.
 */
data class SerialProductReq(
    val primaryId: String,
    val secondaryId: String,
    val filter: List<ThirdFilter>?,
    val needSketch: Boolean = false,
    val needLoading: Boolean = true
)
