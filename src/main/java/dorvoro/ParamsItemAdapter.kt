/*
 * Binds each PkParams to a ToggleButton, showing the params text in both states and reflecting
 * isChecked.
 */
package dorvoro

import android.widget.ToggleButton
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.module.pk.PkParams

class ParamsItemAdapter : BaseQuickAdapter<PkParams, BaseViewHolder>(LayoutIds.base_params_pop_item) {

    override fun convert(holder: BaseViewHolder, item: PkParams) {
        val tvParamsName = holder.getView<ToggleButton>(ViewIds.user_tv_params)
        tvParamsName.textOn = item.params
        tvParamsName.textOff = item.params
        tvParamsName.isChecked = item.isChecked
        // Left unclickable so the touch reaches the row, whose item click listener owns the
        // selection.
        tvParamsName.isClickable = false
    }
}
