/*
 * Lists Product rows for switching products, marking the row whose id equals curId with a
 * red-tinted spot and showing its value and paramsDesc.
 */
package productselection

import app.res.ColorRes2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.pk.ui.adapter.holder.ChangeProductHolder
import pkres.PkDrawables
import pkres.PkLayouts
import viewext.setImageResourceWithTint
import viewext.setVisible

class ChangeProductAdapter(private val curId: String) :
    BaseQuickAdapter<Product, ChangeProductHolder>(PkLayouts.pk_change_product_item) {

    override fun convert(holder: ChangeProductHolder, item: Product) {
        // The divider shows on every row but the last, e.g. with 4 items positions 0 to 2 show it
        // and position 3 hides it.
        holder.binding.vDivid.setVisible(
            holder.layoutPosition != itemCount - 1
        )
        if (item.id == curId) {
            holder.binding.ivwSpot.setImageResourceWithTint(
                PkDrawables.pk_spot_bg,
                ColorRes2.common_red
            )
        } else {
            holder.binding.ivwSpot.setImageResource(PkDrawables.pk_spot_bg)
        }
        holder.binding.tvValue.text = item.value
        holder.binding.tvParamsDesc.text = item.paramsDesc
    }
}
