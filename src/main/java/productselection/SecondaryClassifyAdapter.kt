/*
 * Shows SecondaryClassify chips with a single selection. convert stores each chip's adapter
 * position in its tag and attaches one shared click handler; on click the handler marks only that
 * position selected, redraws the list and passes the chosen item to the callback set by
 * setOnClassifySelectedListener. getSelectedClassify reads the first selected item back from data.
 */
package productselection

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.SecondaryClassify
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.pk.ui.adapter.holder.SecondaryClassifyHolder
import pkres.PkLayouts

class SecondaryClassifyAdapter :
    BaseQuickAdapter<SecondaryClassify, SecondaryClassifyHolder>(PkLayouts.pk_secondary_classify_item) {

    private var onClassifySelected: ((secondaryClassify: SecondaryClassify?) -> Unit)? = null

    private val handleChildClick: (View?) -> Unit = {
        val selectedPos = (it?.tag as? Int) ?: 0
        var selectedItem: SecondaryClassify? = null
        this.data.forEachIndexed { pos, secondaryClassify ->
            secondaryClassify.isSelected = pos == selectedPos
            if (pos == selectedPos) {
                selectedItem = secondaryClassify
            }
        }
        notifyDataSetChanged()
        onClassifySelected?.invoke(selectedItem)
    }

    fun getSelectedClassify(): SecondaryClassify? {
        return this.data.firstOrNull { it.isSelected }
    }

    fun setOnClassifySelectedListener(callback: (secondaryClassify: SecondaryClassify?) -> Unit) {
        onClassifySelected = callback
    }

    override fun convert(
        holder: SecondaryClassifyHolder,
        item: SecondaryClassify
    ) {
        (holder.binding.tvClassify.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // First chip gets 16dp on the left, last gets 16dp on the right, others 6dp on both
            // sides; with one item position 0 matches the first branch, giving 16dp left and 6dp
            // right.
            when (holder.layoutPosition) {
                0 -> {
                    leftMargin = largeMargin
                    rightMargin = smallMargin
                }
                itemCount - 1 -> {
                    leftMargin = smallMargin
                    rightMargin = largeMargin
                }
                else -> {
                    leftMargin = smallMargin
                    rightMargin = smallMargin
                }
            }
        }
        holder.binding.apply {
            ivIcon.setImageUrl(item.iconUrl)
            tvValue.text = item.value
            tvClassify.isSelected = item.isSelected
            tvClassify.tag = holder.adapterPosition // 记录当前选择的按钮位置
            tvClassify.setOnClickListener(handleChildClick)
        }
    }

    companion object {
        private val smallMargin = DensityUtils.dpToPx(6f)
        private val largeMargin = DensityUtils.dpToPx(16f)
    }
}
