/*
 * Shows secondary classifications as a single-selection list with icon, text and selected state.
 * First and last rows get a 16dp outer margin and 6dp elsewhere. A row tap marks only that item
 * selected, redraws every row and passes the chosen item to the listener registered through
 * setOnClassifySelectedListener. getSelectedClassify reads the current choice back from the data
 * flags.
 */
package product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.SecondaryClassify
import com.welvodor.inohome.base.utils.DensityUtils as DensityUtil
import com.welvodor.inohome.product.ui.adapter.holder.SecondaryClassifyHolder
import android.view.ViewGroup
import app.resource.LayoutIds

class SecondaryClassifyAdapter : BaseQuickAdapter<SecondaryClassify, SecondaryClassifyHolder>(LayoutIds.product_item_recommend) {
    companion object {
        private val SMALL_MARGIN = DensityUtil.dp2px(6f)
        private val LARGE_MARGIN = DensityUtil.dp2px(16f)
    }

    private var callback: ((SecondaryClassify?) -> Unit)? = null

    override fun convert(holder: SecondaryClassifyHolder, item: SecondaryClassify) {
        with(holder.binding) {
            val params = llItem.layoutParams as ViewGroup.MarginLayoutParams
            when (holder.layoutPosition) {
                0 -> {
                    params.leftMargin = LARGE_MARGIN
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
            ivIcon.setImageUrl(item.iconUrl)
            tvValue.text = item.value
            llItem.isSelected = item.isSelected
            // The bind-time position is stored in the tag so the click handler can read it back. A
            // tag that is not an Int falls back to 0.
            llItem.tag = holder.adapterPosition
            llItem.setOnClickListener {
                val position = it.tag as? Int ?: 0
                var secondaryClassify: SecondaryClassify? = null
                // Tapping position 2 of 4 sets the flags to false, false, true, false and captures
                // item 2. If the position is beyond the data, every item is deselected and the
                // callback receives null.
                data.forEachIndexed { i, value ->
                    value.isSelected = i == position
                    if (i == position) secondaryClassify = value
                }
                // A full refresh is needed because the previously selected row must also redraw as
                // unselected.
                notifyDataSetChanged()
                callback?.invoke(secondaryClassify)
            }
        }
    }

    fun getSelectedClassify(): SecondaryClassify? {
        // Returns the first flagged item, or null when none is selected.
        return data.find { it.isSelected }
    }

    fun setOnClassifySelectedListener(callback: (SecondaryClassify?) -> Unit) {
        this.callback = callback
    }
}
