/*
 * Gson maps a JSON response into these holders through the keys named in SerializedName: call
 * text, a rate, monthly totals and a time status, plus nested notice and title lists.
 */
package com.welvodor.inohome.base.bridge.module.serve

import com.google.gson.annotations.SerializedName

data class EngineerHomeInfoData(
    @SerializedName("callStr")
    var callStr: String?,
    @SerializedName("goodRate")
    var goodRate: String?,
    @SerializedName("list")
    var list: List<Notice>?,
    @SerializedName("monthDurationTotal")
    var monthDurationTotal: Int?,
    @SerializedName("monthReportTotal")
    var monthReportTotal: Int?,
    @SerializedName("monthTotal")
    var monthTotal: Int?,
    @SerializedName("timeStatus")
    var timeStatus: Int?,
    @SerializedName("titleList")
    var titleList: List<Title>?
) {
    /**
     * One notice entry; tagContents may be null and may also hold null items.
     */
    data class Notice(
        @SerializedName("content")
        var content: String?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("tagContents")
        var tagContents: List<String?>?,
        @SerializedName("title")
        var title: String?
    )

    /**
     * num is the only non-nullable property here, an Int defaulting to 0.
     */
    data class Title(
        @SerializedName("name")
        var name: String?,
        @SerializedName("num")
        var num: Int = 0,
        @SerializedName("status")
        var status: Int?
    )
}
