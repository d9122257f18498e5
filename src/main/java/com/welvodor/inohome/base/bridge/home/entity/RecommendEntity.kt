/*
 * Holds one home-page recommend slot as mutable properties: its image (address, size, description,
 * link), its title (text, icon, link) and two display flags. Text fields start as null and flags
 * as false until set.
 */
package com.welvodor.inohome.base.bridge.home.entity

/**
 * Description : 首页推荐位实体
 */
class RecommendEntity {
    /**
     * id
     */
    var id: String? = null

    /**
     * 推荐轮播图描述
     */
    var imgDesc: String? = null

    /**
     * 图片高度
     */
    var imgHeight: String? = null

    /**
     * 跳转地址
     */
    var imgSchemaUrl: String? = null

    /**
     * 轮播图是否展示
     */
    var imgShow = false

    /**
     * 图片url
     */
    var imgUrl: String? = null

    /**
     * 图片宽度
     */
    var imgWidth: String? = null

    /**
     * 位置类型 1.视频 2.图片
     */
    var recommendType: String? = null

    /**
     * 标题
     */
    var title: String? = null

    /**
     * 标题图标
     */
    var titleImgUrl: String? = null

    /**
     * 扩展链接
     */
    var titleLink: String? = null

    /**
     * 标题是否展示
     */
    var titleShow = false

    /**
     * Possible values of recommendType, kept as strings to match its String type.
     */
    companion object {
        const val TYPE_VIDEO = "1"
        const val TYPE_IMG = "2"
    }
}
