/*
 * Binds Product rows showing value and paramsDesc, with the divider hidden under the last row; it
 * uses the same holder type as the change-product list but draws no spot.
 */
package productselection

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.pk.ui.adapter.holder.ChangeProductHolder as ProductHolder
import pkres.PkLayouts
import viewext.setVisible

class ProductAdapter : BaseQuickAdapter<Product, ProductHolder>(PkLayouts.pk_product_item) {
    override fun convert(holder: ProductHolder, item: Product) {
        holder.binding.vDivid.setVisible(holder.layoutPosition != itemCount - 1)
        holder.binding.apply {
            tvValue.text = item.value
            tvParamsDesc.text = item.paramsDesc
        }
    }
}
