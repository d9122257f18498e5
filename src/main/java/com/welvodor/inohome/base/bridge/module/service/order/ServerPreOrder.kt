package com.welvodor.inohome.base.bridge.module.service.order

/**
 * 服务预下单信息
 */
data class ServerPreOrder(
    //服务订单ID
    val id: String,
    //服务联系人/地址
    val contactAddress: ContactAddress? = null,
    //服务总价格
    val totalPrice: String,
    //故障信息
    val failureTime: FailureTime,
    //安装时间
    val installationTime: InstallationTime,
    //选定服务型号列表
    val serialList: List<ServerOrderSerial>,
    //到货时间列表
    val arriveTimeList: List<ArriveTime>,
    //选定的高风险服务列表
    val selectedHighRiskList: List<HighRiskServer>,
    //高风险总价
    val selectedHighRiskTotalPrice: String,
    //备注数据列表
    val remarkTagList: List<String>,
)
