package com.welvodor.inohome.base.bridge.module.warehouse

/**
 * A row of a warehouse list; itemType picks the row layout, isChecked while picked in the batch page.
 */
data class WarehouseMultiEntity(
    val pack: WareHousePack,
    val itemType: Int,
    var isChecked: Boolean = false
)
