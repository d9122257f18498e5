/*
 * Lists products, showing each title and description. It hides the divider on the last row and
 * opens the detail screen for the product's id when a row is tapped.
 */
package product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil
import com.welvodor.inohome.product.ui.adapter.holder.ProductHolder
import app.resource.LayoutIds
import viewext.ViewUtils

class ProductAdapter : BaseQuickAdapter<Product, ProductHolder>(LayoutIds.product_item_item_product) {
    override fun convert(holder: ProductHolder, item: Product) {
        with(holder.binding) {
            ViewUtils.setVisible(divider, holder.layoutPosition != itemCount - 1)
            titleText.text = item.value
            descText.text = item.paramsDesc
        }
    }

    override fun bindViewClickListener(viewHolder: ProductHolder, i: Int) {
        super.bindViewClickListener(viewHolder, i)
        viewHolder.itemView.setOnClickListener {
            // The position is read at click time, not bind time. getOrNull turns a stale or -1
            // position into a no-op.
            data.getOrNull(viewHolder.adapterPosition)?.let { DetailJumpUtil.jumpDetailActivity(it.id) }
        }
    }
}
