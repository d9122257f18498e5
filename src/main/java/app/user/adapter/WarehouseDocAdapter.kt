/*
 * Shows a list of WarehouseMultiEntity items with mixed layouts. Each item's itemType picks one of
 * the four registered providers, which handle their own row layouts, and taps on two child views
 * are reported through the adapter's child click listener.
 */
package app.user.adapter

import app.ids.ViewIds
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.inohome.user.ui.adapter.provider.warehouse.DocItemProvider
import docprovider.DocConfigProvider
import docprovider.DocCreatorProvider
import docprovider.DocWarehouseInfoProvider

/**
 * @ClassName WarehouseDocAdapter
 * @Description 仓库文档类型的多布局适配器
 */
class WarehouseDocAdapter() : BaseProviderMultiAdapter<WarehouseMultiEntity>() {
    init {
        addItemProvider(DocWarehouseInfoProvider())
        addItemProvider(DocCreatorProvider())
        addItemProvider(DocConfigProvider())
        addItemProvider(DocItemProvider())

        // These ids are registered for every row type, so any provider's row that contains these
        // views reports taps on them.
        addChildClickViewIds(ViewIds.user_btn_menu)
        addChildClickViewIds(ViewIds.user_tv_download_status)
    }


    /**
     * The entity's own itemType is returned unchanged and is used to choose the registered
     * provider with that type.
     */
    override fun getItemType(data: List<WarehouseMultiEntity>, position: Int): Int {
        return data[position].itemType
    }
}
