/*
 * Renders a group's filter options as checkboxes and reports each tap on EventBus as a
 * RefreshPkFilterEvent carrying the checkbox state after the tap and the ThirdFilter stored in the
 * view's tag.
 */
package productselection

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.event.pk.RefreshPkFilterEvent
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.pk.ui.adapter.holder.SelectionFilterChildHolder
import org.greenrobot.eventbus.EventBus
import pkres.PkLayouts

class ThirdFilterAdapter :
    BaseQuickAdapter<ThirdFilter, SelectionFilterChildHolder>(PkLayouts.pk_filter_child_item) {

    override fun convert(
        holder: SelectionFilterChildHolder,
        item: ThirdFilter
    ) {
        holder.binding.apply {
            cbFilter.text = item.value
            cbFilter.isChecked = item.isChecked
            cbFilter.tag = item // 绑定参数, 用以记录当前勾选的参数
            cbFilter.setOnClickListener {
                handleFilterClick(it,holder)
            }
        }
    }

    private fun handleFilterClick(it: View?,holder:SelectionFilterChildHolder) {
        // The listener runs after the CheckBox has toggled itself, so isChecked is the new state;
        // a view without a ThirdFilter tag posts nothing.
        val filter = (it?.tag as? ThirdFilter) ?: return
        EventBus.getDefault().post(
            RefreshPkFilterEvent(
                holder.binding.cbFilter.isChecked,
                filter
            )
        )
    }
}
