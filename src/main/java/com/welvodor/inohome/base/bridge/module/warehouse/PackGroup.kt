package com.welvodor.inohome.base.bridge.module.warehouse

/**
 * The packs of a shared warehouse with the warehouse itself (a WareHouse, or null when the reply names
 * none).
 */
data class PackGroup(
    val packList: List<WareHousePack> = emptyList(),
    val packInfo: Any? = null
)
