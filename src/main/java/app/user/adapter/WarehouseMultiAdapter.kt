/*
 * Shows WarehouseMultiEntity items with mixed layouts. Each item's itemType picks one of four
 * registered item providers. Unlike WarehouseDocAdapter, it registers no child click ids.
 */
package app.user.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity
import warehouseprovider.WarehouseConfigProvider
import warehouseprovider.WarehouseCreatorProvider
import warehouseprovider.WarehouseInfoProvider
import warehouseprovider.WarehouseParamProvider

/**
 * @ClassName WarehouseMultiAdapter
 * @Description 仓库类型的多布局适配器
 */
class WarehouseMultiAdapter() : BaseProviderMultiAdapter<WarehouseMultiEntity>() {
    init {
            addItemProvider(WarehouseInfoProvider())
            addItemProvider(WarehouseCreatorProvider())
            addItemProvider(WarehouseConfigProvider())
            addItemProvider(WarehouseParamProvider())
    }


    /**
     * The entity's itemType is used as is to choose the provider for that row.
     */
    override fun getItemType(data: List<WarehouseMultiEntity>, position: Int): Int {
        return data[position].itemType
    }
}
