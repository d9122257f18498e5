package com.welvodor.inohome.base.bridge.module.favorite

/** 收藏夹内容列表 */
data class FavoriteContentGroup(
    val contentList: List<FavoriteContent>,
    val info: Favorite
)
