/*
 * Gson maps two nullable lists of AreaData, under keys historyList and hotCityList.
 */
package com.welvodor.inohome.base.bridge.module.serve

import com.google.gson.annotations.SerializedName

data class HomeAreaData (
    @SerializedName("historyList")
    var historyList: List<AreaData>?,
    @SerializedName("hotCityList")
    var hotCityList: List<AreaData>?
)
