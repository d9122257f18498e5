package com.welvodor.inohome.base.bridge.module.service.order

import android.os.Parcelable
import com.welvodor.inohome.base.bridge.module.section.SectionContent
import kotlinx.parcelize.Parcelize
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 工单商品详情
 * @property id String 商品id
 * @property name String 商品名
 * @property iconUrl String 商品图片链接
 * @property model String 商品型号
 * @property unitPrice String 商品单价
 * @property amount Int 数量
 * @property payType Int? 支付类型：1 线上支付   2 线下支付
 * @property videos List<ServerVideo> 视频
 * @property images List<String> 图片
 * @property typeName String 维修项目名称
 * @property failureCode String Failure code
 * @property failureDesc String 问题描述
 * @property type Int 列表项类型
 */
@Parcelize
data class ServerOrderGoods(
    val payType: Int? = null,
    val id: String,
    val iconUrl: String,
    val name: String,
    val model: String,
    val unitPrice: String,
    val amount: Int = 0,
    val failureCode: String,
    val failureDesc: String,
    val videos: List<ServerVideo>,
    val images: List<String>,
    override val headerId: String = "",
    override val headerTitle: String = "",
    val type: Int = 0,
    val typeName: String = "",
    val remark: String = ""
) : SectionContent, MultiItemEntity, Parcelable {

    /** 列表项类型即 [type] */
    override val itemType: Int
        get() = type
}
