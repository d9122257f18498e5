package com.welvodor.inohome.base.bridge.detail.net.request

/**
 * Desc:    删除我的仓库中资源请求参数实体
 */
data class DeleteWarehouseProductIdReq(
	var cmpId: String? = null,
	var resourceId: String? = null,
)
