package com.welvodor.inohome.base.bridge.event.service

/**
 * 更新分类数量
 * @param primaryClassId 一级分类id
 * @param totalAmount 分类数量
 */
data class UpdateClassifyAmountEvent(val primaryClassId: String, val totalAmount: Int)
