package com.welvodor.inohome.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

/**
 * 切换区域请求参数
 */
data class JaSwitchAreaReq(
    //区域Id
    @SerializedName("areaId")
    var areaId: String?,
    //区域名称
    @SerializedName("areaName")
    var areaName: String?
)
