/*
 * Two-level product filter in which each row shows a secondary filter title and a horizontal
 * nested list of its third-level options. Each view holder creates one ThirdFilterAdapter, and
 * convert only swaps in that group's list. addSelectedFilter and removeSelectedFilter match
 * options by id across all groups and update the matching group's child adapter through
 * setThirdChecked. Options flagged as default are exclusive within their group.
 */
package product.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.SecondaryFilter
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.product.ui.adapter.holder.ThirdClassifyHolder
import app.resource.LayoutIds
import app.resource.ViewIds

/**
 * 二级产品筛选
 */
class SelectionFilterAdapter(private val primaryClassifyId: String) :
    BaseQuickAdapter<SecondaryFilter, ThirdClassifyHolder>(LayoutIds.product_filter_group_item) {
    override fun convert(holder: ThirdClassifyHolder, item: SecondaryFilter) {
        bindTitle(holder, item)
        (holder.binding.recyclerView.adapter as? ThirdFilterAdapter)?.setList(item.thirdList)
    }

    fun getChildAdapter(pos: Int): ThirdFilterAdapter? {
        // The child adapter is found through the row's view, so this returns null when that group
        // row is not currently laid out, and setThirdChecked then does nothing.
        return (getViewByPosition(pos, ViewIds.recyclerView) as? RecyclerView)?.adapter as? ThirdFilterAdapter
    }

    /**
     * Longest title length, capped at 8. data must be non-empty because maxOf throws on an empty
     * list.
     */
    fun maxTitleLength() = data.maxOf { it.value.length }.coerceAtMost(8)

    fun setThirdChecked(position: Int, checked: Boolean, secondaryPosition: Int) {
        val childAdapter = getChildAdapter(secondaryPosition) ?: return
        // Checking a default option leaves only that option checked, and unchecking it clears the
        // whole group. For example, checking default index 0 in [0, 1, 2] gives true, false,
        // false. A non-default option toggles alone.
        if (childAdapter.data[position].isDefaultFilter) {
            childAdapter.data.forEachIndexed { index, _ ->
                childAdapter.data[index].isChecked = checked && index == position
            }
            // The whole group is refreshed because any of its rows may have changed.
            childAdapter.notifyItemRangeChanged(0, childAdapter.itemCount)
        } else {
            childAdapter.data[position].isChecked = checked
            childAdapter.notifyItemChanged(position)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ThirdClassifyHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        viewHolder.binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Created once per holder, so recycled rows reuse the same child adapter with a new
            // list.
            adapter = ThirdFilterAdapter(primaryClassifyId)
        }
        return viewHolder
    }

    /**
     * 绑定标题
     */
    private fun bindTitle(holder: ThirdClassifyHolder, filter: SecondaryFilter) {
        val maxLength = maxTitleLength()
        holder.binding.title.run {
            maxEms = 9
            // Titles of up to 8 characters get a trailing colon. Longer ones are cut to 8
            // characters plus an ellipsis, so a 10-character title shows its first 8 and "...".
            text = if (filter.value.length <= 8) "${filter.value}：" else "${filter.value.take(8)}..."
            // Width in ems follows the longest title. Below 6, one extra em is added, so a maximum
            // of 4 gives 5 ems. Values 6 to 8 are used as is, under the limit of 9.
            setEms(if (maxLength < 6) maxLength + 1 else maxLength)
        }
    }

    private fun updateFilter(checked: Boolean, filter: ThirdFilter) {
        data.forEachIndexed { index, filters ->
            filters.thirdList.forEachIndexed { i, thirdFilter ->
                if (thirdFilter.id == filter.id) {
                    setThirdChecked(i, checked, index)
                }
            }
        }
    }

    fun addSelectedFilter(filter: ThirdFilter) {
        updateFilter(true, filter)
    }

    fun removeSelectedFilter(filter: ThirdFilter) {
        updateFilter(false, filter)
    }
}
