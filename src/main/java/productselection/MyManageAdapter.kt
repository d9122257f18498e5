/*
 * Shows a checkable list of managed products and keeps an all-selected flag in step via an event.
 * Tapping anywhere on a row flips its CheckBox, writes the new state into the backing
 * MultiProduct, then scans every item and posts RefreshAllCheckedEvent, true only when all are
 * checked. convert restores each CheckBox from its item when rows are rebound.
 */
package productselection

import com.chad.library.adapter.base.module.DraggableModule as ItemClickBinder
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.event.cart.RefreshAllCheckedEvent
import com.welvodor.inohome.base.bridge.module.pk.MultiProduct
import com.welvodor.inohome.base.widget.image.ListImageView
import org.greenrobot.eventbus.EventBus
import pkres.PkIds
import pkres.PkLayouts

class MyManageAdapter : BaseQuickAdapter<MultiProduct, BaseViewHolder>(PkLayouts.pk_my_manage_item), ItemClickBinder {

    /**
     * The row listener is attached once when the holder is created, so it reads the holder's
     * current adapterPosition on each tap instead of a position captured at bind time.
     */
    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        val cbCheckItem = viewHolder.getView<CheckBox>(PkIds.user_cb_item)
        viewHolder.itemView.setOnClickListener {
            handleItemCheck(cbCheckItem, viewHolder, it)
        }
    }

    private fun handleItemCheck(
        cbCheckItem: CheckBox,
        viewHolder: BaseViewHolder,
        it: View?
    ) {
        // 反转选择状态
        data.let { products ->
            cbCheckItem.isChecked = !cbCheckItem.isChecked
            products[viewHolder.adapterPosition].isChecked = cbCheckItem.isChecked
            var isAllSelected = true
            // An empty list leaves isAllSelected true; the loop stops at the first unchecked item.
            if (products.isNotEmpty()) {
                for (product in products) {
                    if (!product.isChecked) {
                        isAllSelected = false
                        break
                    }
                }
            }
            // 通知全选按钮是否勾选
            EventBus.getDefault().post(RefreshAllCheckedEvent(isAllSelected))
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiProduct) {
        holder.apply {
            setText(PkIds.tv_product_name, item.product.serialName)
            setText(PkIds.tv_product_desc, item.product.description)
            getView<ListImageView>(PkIds.iv_product).setImageUrl(item.product.iconUrl)
            getView<CheckBox>(PkIds.user_cb_item).isChecked = item.isChecked
        }
    }
}
