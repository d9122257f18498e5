package com.welvodor.inohome.base.bridge.home.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welvodor.inohome.base.bridge.common.entity.TagEntity

/**
 * A row of the home tabs: itemType 0 a title, 1 the new list, 2 the hot list, 3 a recommended product,
 * 4 the recommend title, 6 a recommend card.
 */
data class HomeTabItemBean @JvmOverloads constructor(
    override var itemType: Int = 0,
    var title: String? = null,
    var id: String? = null,
    var name: String? = null,
    var imgUrl: String? = null,
    var desc: String? = null,
    var tags: List<TagEntity>? = null,
    var recommendEntity: RecommendEntity? = null,
    var newItemBeans: List<HomeTabNewItemBean>? = null,
    var hotItemBeans: List<HomeTabNewItemBean>? = null
) : MultiItemEntity
