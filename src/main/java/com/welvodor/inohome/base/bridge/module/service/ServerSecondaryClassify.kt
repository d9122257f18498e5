/*
 * Immutable record for one child classification entry, tied to its parent through parentId and
 * carrying how many items are selected.
 */
package com.welvodor.inohome.base.bridge.module.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so instances can travel in Android bundles.
 */
@Parcelize
data class ServerSecondaryClassify(
    /**
     * 配置项ID
     */
    val id:String,
    /**
     * 配置项父级ID
     */
    val parentId:String,
    /**
     * 配置项中文
     */
    val value:String,
    /**
     * 分类图标
     */
    val iconUrl:String,
    /**
     * 已选数量
     */
    val selectedAmount: Long,

    val isChecked:Boolean = false
):Parcelable
