/*
 * Shows each description string as-is in a single text view; it is the nested adapter
 * WarehouseAdapter places in the three-column grid of each warehouse row.
 */
package app.user.adapter

import app.ids.LayoutIds
import app.ids.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @ClassName WarehouseDescAdapter
 * @Description 仓库描述的适配器
 */
class WarehouseDescAdapter() : BaseQuickAdapter<String, BaseViewHolder>(
    LayoutIds.user_warehouse_desc_item
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(ViewIds.user_tv_warehouse_desc, item)
    }


}
