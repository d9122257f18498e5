package com.welvodor.inohome.base.bridge.home.entity

/**
 * 首页组件合集实体
 */
data class HomeConfigEntity(
    /**
     * banners
     */
    var banners: MutableList<BannerEntity>,

    /**
     * marquee跑马灯
     */
    var marqueeEntity: HomeMarqueeEntity,

    var recommends: List<HomeTabItemBean>,

    var recommendName:String? = null


)
