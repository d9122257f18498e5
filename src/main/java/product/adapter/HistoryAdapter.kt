/*
 * Lists history serial names and opens the detail screen for an item's businessId when it is
 * tapped. convert sets each row's horizontal margins by its position. The first row sits flush
 * left, the last row gets a wider 16dp right margin, and middle rows get 6dp on each side.
 */
package product.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.HistorySerial
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil
import com.welvodor.inohome.base.utils.DensityUtils as DensityUtil
import com.welvodor.inohome.product.ui.adapter.holder.HistorySerialHolder
import app.resource.LayoutIds

class HistoryAdapter : BaseQuickAdapter<HistorySerial, HistorySerialHolder>(LayoutIds.product_item_read) {
    init {
        setOnItemClickListener { _, _, position ->
            DetailJumpUtil.jumpDetailActivity(getItem(position).businessId)
        }
    }

    companion object {
        /**
         * The dp values are converted to pixels once, when the companion object is first loaded.
         */
        private val SMALL_MARGIN = DensityUtil.dp2px(6f)
        private val LARGE_MARGIN = DensityUtil.dp2px(16f)
    }

    override fun convert(holder: HistorySerialHolder, item: HistorySerial) {
        with(holder.binding) {
            tvName.text = item.name
            val params = tvName.layoutParams as RecyclerView.LayoutParams
            // With 3 items, position 0 gets 0/6dp, position 2 gets 6dp/16dp and position 1 gets
            // 6dp/6dp. With a single item, position 0 matches the first branch, so the 16dp end
            // margin is not applied.
            when (holder.layoutPosition) {
                0 -> {
                    params.leftMargin = 0
                    params.rightMargin = SMALL_MARGIN
                }

                itemCount - 1 -> {
                    params.leftMargin = SMALL_MARGIN
                    params.rightMargin = LARGE_MARGIN
                }

                else -> {
                    params.rightMargin = SMALL_MARGIN
                    params.leftMargin = SMALL_MARGIN
                }
            }
        }
    }
}
