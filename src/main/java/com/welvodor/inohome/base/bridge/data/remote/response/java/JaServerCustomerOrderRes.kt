package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * 客户订单
 */
data class JaServerCustomerOrderRes(
    //------------------------------------- 订单信息 -------------------------------------
    /*
     * 订单号
     */
    val orderNumber: String? = null,
    /*
     *客户状态
     */
    val customStatus: Int? = 0,
    /*
     *部件状态
     */
    val partStatus: Int? = 0,
    /*
     *支付类型
     */
    val payType: Int? = 2,
    /*
     *备注
     */
    val remark: String? = null,
    /*
     *报告id
     */
    val reportId: String? = null,
    /*
     *报告下载地址
     */
    val reportDownloadUrl: String? = null,
    /*
     *报告地址
     */
    val reportUrl: String? = null,
    /*
     *状态名称
     */
    val statusName: String? = null,
    /*
     *实付总额
     */
    val totalActualPrice: String? = null,
    /*
     *实付总额
     */
    val totalActualPriceNum: Int? = 0,
    /*
     *类型
     */
    val type: Int? = 0,
    /*
     *调试服务
     */
    val debugServer: JaInstallationTimeRes? = null,
    /*
     *故障服务
     */
    val faultServer: JaInstallationTimeRes? = null,
    /*
     *工程师
     */
    val engineerInfo: JaServerCustomerOrderEngineerInfoRes? = null,
    /*
     *需求
     */
    val need: JaRequirementRes? = null,
    val orderGoodsList: List<JaServerOrderGoodsRes>? = null,
)
