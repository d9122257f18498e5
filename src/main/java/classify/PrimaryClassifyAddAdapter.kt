/*
 * Shows the same row layout as the editable adapter, but the modify icon always gets the add
 * drawable and is never hidden by this code. Taps on the icon are registered as child clicks, so
 * the owner decides what adding means.
 */
package classify

import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.widget.dialog.classify.PrimaryClassifyHolder

class PrimaryClassifyAddAdapter : BaseQuickAdapter<PrimaryClassify, PrimaryClassifyHolder>(
    LayoutIds.base_item_item_dialog_classification
) {
    init {
        addChildClickViewIds(ViewIds.ivw_modify)
    }

    override fun convert(holder: PrimaryClassifyHolder, item: PrimaryClassify) {
        holder.getBinding().tvwClassification.text = item.value
        holder.getBinding().ivwModify.setImageResource(DrawableIds.base_dialog_add)
    }

}
