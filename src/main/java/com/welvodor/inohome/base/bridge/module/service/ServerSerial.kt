/*
 * Immutable record for one service item, with prices kept as strings and counts as Ints. It
 * implements SectionContent through headerId and headerTitle, so items can sit under a category
 * header.
 */
package com.welvodor.inohome.base.bridge.module.service

import android.os.Parcelable
import com.welvodor.inohome.base.bridge.module.section.SectionContent
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so callers may pass only the fields they know; totalPrice starts
 * at "0" and the counts at 0.
 */
@Parcelize
data class ServerSerial(
    /**
     * 服务ID
     */
    val id: String = "",

    /**
     * 服务图标
     */
    val iconUrl: String = "",

    /**
     * 服务名称
     */
    val name: String = "",

    /**
     * 服务描述
     */
    val description: String = "",

    /**
     * 产品名称
     */
    val productName: String = "",

    /**
     * 初始价格
     */
    val initPrice: String = "",

    /**
     * 单价
     */
    val unitPrice: String = "",

    /**
     * 已选数量
     */
    val selectedAmount: Int = 0,

    val isChecked: Boolean = false,

    /**
     * 总数量
     */
    val totalAmount: Int = 0,

    /**
     * 总价格
     */
    val totalPrice: String = "0",
    /**
     * 分类ID
     */
    override val headerId: String = "",
    /**
     * 分类名称
     */
    override val headerTitle: String = "",

) : SectionContent, Parcelable
