/*
 * Groups a titled detail section with its content entries, which default to an empty list.
 */
package com.welvodor.inohome.base.bridge.detail.entity

data class DetailDataEntity(
    var id: String? = "",
    var title: String? = "",
    var isEdit: Boolean? = false,
    var dataContentEntitys: List<DetailDataContentEntity> = emptyList()
)
