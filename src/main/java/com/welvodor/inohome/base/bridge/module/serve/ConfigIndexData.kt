/*
 * Maps a home-page column configuration from JSON via Gson; each entry nests more entries of the
 * same type in childs, forming a tree of any depth, and every field is nullable, so absent keys
 * stay null.
 */
package com.welvodor.inohome.base.bridge.module.serve

import com.google.gson.annotations.SerializedName

/**
 * 首页栏目配置
 * **/
data class ConfigIndexData(
    //更多下级数据配置
    @SerializedName("childs") var childs: List<ConfigIndexData>?,
    //特殊字段配置【banner位置配置】 规则
    @SerializedName("configValue") var configValue: String?,
    //配置的图标地址
    @SerializedName("iconUrl") var iconUrl: String?,
    @SerializedName("id") var id: Int?,
    @SerializedName("isShow") var isShow: Int?,
    @SerializedName("pageId") var pageId: Int?,
    @SerializedName("pageName") var pageName: String?,
    //根据父ID获取下级列表
    @SerializedName("parentId") var parentId: Int?,
    @SerializedName("seq") var seq: Int?,
    //内容模块类型
    @SerializedName("type") var type: String?,

    @SerializedName("params")
    var params: Params?
) {

    /**
     * Read from the params key; an entry lacking that key gets null here rather than an empty
     * Params.
     */
    data class Params(


        @SerializedName("tel")
        var tel: String?,

        @SerializedName("telTip")
        var telTip: String?,

        @SerializedName("ads")
        var ads: List<Ads>?)

    /**
     * Its id maps to a String, unlike the Int id of the outer entry.
     */
    data class Ads(

        @SerializedName("id")
        var id: String?,

        @SerializedName("title")
        var title: String?)
}
