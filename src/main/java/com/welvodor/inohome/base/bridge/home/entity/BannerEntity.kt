package com.welvodor.inohome.base.bridge.home.entity

/**
 * 首页banner实体
 */
data class BannerEntity(

    /**
     * 图片地址
     */
    var imgUrl: String? = null,

    /**
     * 跳转地址
     */
    var link: String? = null,

    /**
     * 标题
     */
    var title: String? = null,

    /**
     * id
     */
    var id: String? = null,

    )
