/*
 * Binds each Product to a row showing its name and its parameters joined by spaces.
 */
package product.list

import viewext.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.widget.morelist.MoreListHolder

class ProductAdapter : BaseQuickAdapter<Product, MoreListHolder>(product.res.R.layout.base_item_product) {
    override fun convert(holder: MoreListHolder, item: Product) {
        // The divider hides only on the last row. With 5 items, that is position 4.
        holder.binding.divider.setVisible(holder.layoutPosition != itemCount - 1)
        holder.binding.tvwTitle.text = item.name
        holder.binding.tvwDesc.text = item.paramList.joinToString(" ")
    }
}
