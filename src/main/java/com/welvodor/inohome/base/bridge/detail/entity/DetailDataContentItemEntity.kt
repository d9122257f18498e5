/*
 * Holds one file row for a detail screen's multi-type list: file data, view and share counts, like
 * and comment flags, and edit and selection state. Every field is mutable and has a default, so
 * rows can be changed in place.
 */
package com.welvodor.inohome.base.bridge.detail.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The adapter reads itemType from MultiItemEntity to choose a view type, and it defaults to 0.
 */
data class DetailDataContentItemEntity(
    var id: String? = "",                   //文件ID
    var title: String? = "",                // 名称
    var size: String? = "",                 // 大小
    var format: String? = "",               // 格式
    var fileName: String? = "",             // 文件名称
    var fileUrl: String? = "",              // 文件下载路径
    var fileVersion: String? = "",          // 文件版本号
    var lookCount: Long? = 0,               // 浏览量
    var shareCount: Long? = 0,              // 分享量
    var likeCount: Long? = 0,               // 点赞量
    var hasLike: Boolean? = false,          // 是否点赞了
    var evaluate: Boolean? = false,         // 是否评论了
    var isDownload: Boolean = false,
    var isEdit: Boolean? = false,           // 是否是編輯狀態
    var isSelect: Boolean? = false,         // 是否被選中了
    override var itemType: Int = 0
) : MultiItemEntity
