package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * One page of the packs of a warehouse, of one list type (null for all), or of a shared one (isShared
 * holds the share id). Each request is its own (no value equality), so a page asked again, as a
 * reload after a move or delete does, is fetched again past WarehousePackViewModel's distinctUntilChanged.
 */
class JaPackListReq(
    val warehouseId: String,
    val isShared: String? = null,
    val listType: Int? = null,
    val userId: String,
    val keyword: String,
    override val pageNum: Int,
    override val pageSize: Int
) : IPageReq
