package com.welvodor.inohome.base.bridge.home.entity

/**
 * 首页marquee跑马灯实体
 */
data class HomeMarqueeEntity(

    /**
     * 跑马灯标题
     */
    var title: String? = "",

    /**
     * 跑马灯列表
     */
    var marquees: MutableList<BannerEntity>? = null
)
