package listadapter

import app.res3.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.widget.dialog.warehouse.DialogWarehouseHolder

/**
 * The warehouse dialog's list: one row a warehouse with its name and pack count, and a check box
 * that shows whether it is the chosen one. Tapping a row checks it and unchecks the others.
 */
class WarehouseAdapter : BaseQuickAdapter<WareHouse, DialogWarehouseHolder>(LayoutIds.base_dialog_warehouse_item) {

    init {
        setOnItemClickListener { _, _, position ->
            data.forEachIndexed { index, warehouse -> warehouse.isChecked = index == position }
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: DialogWarehouseHolder, item: WareHouse) {
        holder.binding.warehouseText.text = item.name
        holder.binding.quantityText.text = item.desc
        holder.binding.checkBox.isChecked = item.isChecked
    }
}
