package dialogs

import app.res3.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.module.Sex
import com.welvodor.inohome.base.widget.R

/**
 * The rows of the sex dialog (ChooseSexDialog): each choice's label, the selected one marked.
 */
class SexAdapter : BaseQuickAdapter<Sex, BaseViewHolder>(LayoutIds.base_item_sex) {
    override fun convert(holder: BaseViewHolder, item: Sex) {
        holder.setText(R.id.base_tv_sex, item.name)
        holder.getView<android.widget.TextView>(R.id.base_tv_sex).isSelected = item.isSelected
        holder.setGone(R.id.base_iv_sex_checked, !item.isSelected)
    }
}
