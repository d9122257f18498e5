package com.welvodor.inohome.base.bridge.home.net.response

/**
 * Description :首页配置参数
 **/
data class GetConfigRes(
    //产品分类总数
    var productTotal: String? = null,
    var hotTitle: String? = null,
    //轮播图
    var banner: List<GetConfigOtherRes>? = null,
    var hot: List<GetConfigOtherRes>? = null,
    var recommend: List<GetConfigOtherRes>? = null,
    var navName: String? = null,
)
