/*
 * Binds Product items into dialog rows that show each item's value and parameter description. A
 * row is marked as the current product when the marker is enabled and its id equals curProductId.
 * Its background follows the item's isSelected flag. The product name's width cap is set once per
 * holder when it is created, so recycled rows keep it without recomputing it in convert.
 */
package cart.dialog

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.ScreenUtil
import com.welvodor.inohome.base.widget.dialog.modelparts.DialogModelHolder
import app.res3.DrawableIds
import app.res3.LayoutIds
import viewext.ViewUtils
import kotlin.math.roundToInt

class DialogModelAdapter(private val curProductId: String,private val isShowCurProductFlag:Boolean) :
    BaseQuickAdapter<Product, DialogModelHolder>(LayoutIds.base_dialog_model_item) {

    override fun convert(holder: DialogModelHolder, item: Product) {
        holder.binding.productName.text = item.value
        holder.binding.productParams.text = item.paramsDesc
        val binding = holder.binding
        // When the marker is disabled, no row shows it, even the current product's row.
        if (isShowCurProductFlag){
            ViewUtils.setVisible(binding.flagCurProduct, curProductId == item.id)
        }else{
            // The marker is hidden explicitly because holders are recycled, and a row that showed
            // it for another item would otherwise keep it.
            ViewUtils.setVisible(binding.flagCurProduct, false)

        }
        applyItemBackground(item, holder.binding.root)
    }

    private fun applyItemBackground(item: Product, itemView: View) {
        // Both branches set a background so that a recycled row never keeps the previous item's
        // selection look.
        if (item.isSelected ) {
            itemView.setBackgroundResource(DrawableIds.base_model_item_selected_bg)
        } else {
            itemView.setBackgroundResource(DrawableIds.base_model_item_unselected_bg)

        }
    }


    private fun computeMaxWidth(): Int {
        // A screen width of 1080 gives 777.6, which rounds to 778.
        var maxWidth = ScreenUtil.screenWidth() * 0.72f
        return maxWidth.roundToInt()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DialogModelHolder {
        val onCreateDefViewHolder: DialogModelHolder =
            super.onCreateDefViewHolder(parent, viewType)
        // The cap applies to every row built by this adapter, because every holder passes through
        // here once.
        onCreateDefViewHolder.binding.productName.setMaxWidth(computeMaxWidth())
        LogUtils.i("setMaxWidth" + onCreateDefViewHolder.binding.productName.maxWidth)
        return onCreateDefViewHolder
    }
}
