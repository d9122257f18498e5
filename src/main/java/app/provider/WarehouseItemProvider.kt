package app.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity

/**
 * A row of a warehouse's detail list (WarehouseDocAdapter), one subclass per pack type.
 */
abstract class WarehouseItemProvider : BaseItemProvider<WarehouseMultiEntity>()
