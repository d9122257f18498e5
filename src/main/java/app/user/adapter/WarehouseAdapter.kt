/*
 * Shows each WareHouse as a row with a name, a menu button, and a nested three-column grid of
 * description strings. When a holder is created, it gets its own WarehouseDescAdapter. Each bind
 * then swaps that adapter's list for the item's descList.
 */
package app.user.adapter

import androidx.recyclerview.widget.GridLayoutManager
import app.ids.DrawableRes2
import app.ids.LayoutIds
import app.res.ColorRes2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.widget.recyclerview.DisableConsumeEventRecyclerView
import com.welvodor.inohome.user.ui.adapter.holder.WarehouseHolder
import ext.ImageViewUtils
import viewext.ViewUtils

/**
 * @ClassName WarehouseAdapter
 * @Description 仓库的适配器
 */
class WarehouseAdapter() : BaseQuickAdapter<WareHouse, WarehouseHolder>(
    LayoutIds.user_warehouse_item
) {

    override fun convert(holder: WarehouseHolder, item: WareHouse) {
        // The more icon is tinted again on every bind.
        ImageViewUtils.setTintImage(holder.binding.menuButton, DrawableRes2.user_ic_more, ColorRes2.common_text_light)
        // The menu button is hidden for the default warehouse and shown for all others.
        ViewUtils.setVisible(holder.binding.menuButton, !item.isDefault)

        holder.binding.warehouseNameView.text = item.name

        // The safe cast means that if the nested list has no WarehouseDescAdapter, the
        // descriptions are skipped and nothing is thrown. The adapter is installed when the holder
        // is created, before any bind.
        val descAdapter = holder.binding.warehouseDescList.adapter as? WarehouseDescAdapter
        descAdapter?.setList(item.descList)
    }

    override fun onItemViewHolderCreated(viewHolder: WarehouseHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val rvDesc: DisableConsumeEventRecyclerView = viewHolder.binding.warehouseDescList
        // Each holder keeps one nested grid adapter, and every later bind reuses it.
        rvDesc.layoutManager = GridLayoutManager(rvDesc.context, 3)
        rvDesc.adapter = WarehouseDescAdapter()
    }
}
