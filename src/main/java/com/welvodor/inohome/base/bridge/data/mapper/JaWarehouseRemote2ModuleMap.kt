/*
 * Maps a warehouse reply into WareHouse, copying each field by name.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaWarehouseRes
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse

/**
 * A warehouse of the user as its list shows it.
 */
class JaWarehouseRemote2ModuleMap : Mapper<JaWarehouseRes, WareHouse> {
    override fun map(input: JaWarehouseRes): WareHouse {
        // A null isDefault becomes false; null text becomes "" and a null descList an empty list.
        return WareHouse(
            id = input.id.orEmpty(),
            name = input.name.orEmpty(),
            desc = input.desc.orEmpty(),
            isDefault = input.isDefault ?: false,
            descList = input.descList.orEmpty()
        )
    }
}
