/*
 * Renders Serial items as a ranked list. Each row shows its 1-based position, the first three rows
 * get a badge and a yellow number, and the row's products go to an embedded productListView.
 * Clicks inside that view open either the all-models screen for the series or the detail screen
 * for one product. v_more_list is registered as a child-click view for the adapter's own listener.
 */
package com.welvodor.inohome.product.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.Serial
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil
import com.welvodor.inohome.base.bridge.utils.ProductJumpUtil
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.DensityUtils as DensityUtil
import com.welvodor.inohome.product.ui.adapter.holder.SerialHolder
import app.res.ColorRes2 as ColorIds
import app.resource.LayoutIds
import app.resource.ViewIds
import viewext.setVisible as v2Visible

class SerialAdapter: BaseQuickAdapter<Serial, SerialHolder>(LayoutIds.product_item_product) {

    companion object {
        private val ITEM_PADDING = DensityUtil.dp2px(8f)
        private val LAST_ITEM_PADDING = DensityUtil.dp2px(90f)
    }

    override fun convert(holder: SerialHolder, item: Serial) {
        // The last row gets 90dp of bottom padding instead of 8dp; with 5 items only position 4
        // does. Both branches set the padding on every bind because holders are reused.
        if (holder.layoutPosition == itemCount - 1) {
            holder.binding.layoutContent.setPadding(0, 0, 0, LAST_ITEM_PADDING)
        } else {
            holder.binding.layoutContent.setPadding(0, 0, 0, ITEM_PADDING)
        }

        // Positions 0, 1 and 2 get yellow and the badge; position 3 shows "4" in gray.
        val resId = if (holder.layoutPosition < 3) ColorIds.common_yellow else ColorIds.common_text_gray
        val color = ColorUtils.getColor(resId)

        holder.binding.ivwNum.v2Visible(holder.layoutPosition < 3)
        holder.binding.tvwNum.setTextColor(color)

        holder.binding.tvwNum.text = (holder.layoutPosition + 1).toString()
        holder.binding.ivwIcon.setImageUrl(item.iconUrl)
        holder.binding.tvwName.text = item.value
        holder.binding.tvwDesc.text = item.desc
        holder.binding.productListView.setData(item.isExpand, item.productList, item.productTotal)
    }

    init {
        addChildClickViewIds(ViewIds.v_more_list)
    }

    override fun bindViewClickListener(viewHolder: SerialHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)

        viewHolder.binding.productListView.setOnViewAllCallback {
            //产品系查看全部点击
            val item = data.getOrNull(viewHolder.adapterPosition) ?: return@setOnViewAllCallback
            if (item.productList.isEmpty()) return@setOnViewAllCallback
            ProductJumpUtil.jumpAllModelsActivity(item.secondaryClassId, item.id, item.filter ?: emptyList())
        }
        viewHolder.binding.productListView.setOnProductItemClick {

            //产品系列表子项点击
            DetailJumpUtil.jumpDetailActivity(it.id)
        }
    }

}
