/*
 * Request body for editing a shared warehouse: the applicant, company and warehouse, with a list
 * of product changes; applyType defaults to 1 when not given.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * 编辑共享仓update
 */
data class JaUpdateSharedWarehouseReq(
    private val applyType: Int = 1,
    private val applyUserId: String,
    private val companyId: String,
    private val companyName: String,
    private val warehouseId: String,
    private val warehouseName: String,
    private val applyInfo: List<JaUpdateSharedProductReq>
) {
    /**
     * One product entry in the edit, naming its stock and the changeNum amount.
     */
    data class JaUpdateSharedProductReq(
        val firstId: String,
        val firstName: String,
        val stockId: String,
        val threeId: String,
        val threeName: String,
        val goodId: String,
        val goodName: String,
        val defaultImage: String,
        val changeNum: Int
    )
}
