package com.welvodor.inohome.base.bridge.event.warehouse

import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse

/**
 * 更新打包信息
 * @param packInfo 打包信息
 */
data class RefreshPackInfoEvent(val packInfo: WareHouse)
