package com.welvodor.inohome.base.bridge.common.net.response

/**
 * 首页搜索 资料数据
 */
data class SearchMeansRes(
    var id: String? = null,
    var name: String? = null,//资料名称
    var fileUrl: String? = null,
    var fileSize: String? = null,//资料大小
    var fileSuffix: String? = null,//资料后缀
    var fileVersion: String? = null,//资料版本
)
