package com.welvodor.inohome.base.bridge.home.net.response

/**
 *Description ：我的分类实体类
 **/
data class GetMineCategoryRes(
    var id: String? = null,
    var pos: String? = null,
    var parentPos: String? = null,
    var iconUrl: String? = null,
    var name: String? = null,
    var level: String? = null,
    var check: String? = null,
    var childs: List<GetMineCategoryRes>? = null,
)
