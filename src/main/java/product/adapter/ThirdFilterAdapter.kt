package product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.event.classify.RefreshSelectionFilterEvent
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.product.ui.adapter.holder.ThirdClassifyFilterHolder
import org.greenrobot.eventbus.EventBus
import app.resource.LayoutIds

/**
 * Shows third-level filter options as checkboxes. A tap does not change the item's isChecked here.
 * Instead it posts RefreshSelectionFilterEvent on the default EventBus carrying the checkbox's new
 * state, the option and primaryClassifyId, so the checked state can be applied across groups
 * elsewhere.
 */
class ThirdFilterAdapter(private val primaryClassifyId: String) :
    BaseQuickAdapter<ThirdFilter, ThirdClassifyFilterHolder>(LayoutIds.product_filter_child_item) {

    override fun convert(holder: ThirdClassifyFilterHolder, item: ThirdFilter) {
        with(holder.binding) {
            checkBox.text = item.value
            checkBox.isChecked = item.isChecked
        }
    }

    override fun bindViewClickListener(viewHolder: ThirdClassifyFilterHolder, i: Int) {
        super.bindViewClickListener(viewHolder, i)
        viewHolder.binding.checkBox.setOnClickListener {
            // A stale or -1 position is ignored, so no event is posted.
            val filter = data.getOrNull(viewHolder.adapterPosition) ?: return@setOnClickListener
            EventBus.getDefault().post(RefreshSelectionFilterEvent(viewHolder.binding.checkBox.isChecked, filter, primaryClassifyId))
        }
    }
}
