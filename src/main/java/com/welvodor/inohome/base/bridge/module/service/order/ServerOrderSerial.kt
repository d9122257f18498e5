package com.welvodor.inohome.base.bridge.module.service.order

import android.os.Parcelable
import com.welvodor.inohome.base.bridge.module.section.SectionContent
import kotlinx.parcelize.Parcelize

/**
 * 选定服务型号
 */
@Parcelize
data class ServerOrderSerial(
    //故障型号ID
    val id: String = "",
    //故障型号图标
    val iconUrl: String = "",
    //故障型号名称
    val name: String = "",
    //产品型号
    val productName: String = "",
    //型号价格
    val initPrice: String = "",
    //型号加价
    val unitPrice: String = "",
    //选择数量
    val selectedAmount: Int = 0,
    //型号故障代码
    val failureCode: String = "",
    //型号故障信息
    val failureDesc: String = "",
    //型号上报视频
    val videos: List<ServerVideo> = emptyList(),
    //型号上报图片列表
    val images: List<String> = emptyList(),
    //型号所属分类数据
    override val headerId: String = "",
    //型号所属分类名称
    override val headerTitle: String = "",
    /**
     * 该型号服务方式 Type=0已选中的型号 1 备用型号
     */
    val type: Int = 0,
    /**
     * 该型号服务方式 Type=0已选中的型号 1 备用型号
     */
    val typeName: String = ""
) : SectionContent, Parcelable
