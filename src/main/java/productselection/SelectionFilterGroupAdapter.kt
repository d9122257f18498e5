/*
 * Displays filter groups, each a titled row holding its own horizontal ThirdFilterAdapter. Every
 * group holder gets its child adapter when created, and convert feeds it the group's thirdList.
 * selectFilter and deselectFilter update the matching child's checked state through the child
 * adapter found by group position, copy the groups and resubmit them.
 */
package productselection

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.SecondaryFilter
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.pk.ui.adapter.holder.SelectionFilterGroupHolder
import pkres.PkIds
import pkres.PkLayouts

class SelectionFilterGroupAdapter :
    BaseQuickAdapter<SecondaryFilter, SelectionFilterGroupHolder>(
        PkLayouts.pk_filter_group_item
    ) {

    override fun convert(
        holder: SelectionFilterGroupHolder,
        item: SecondaryFilter
    ) {
        bindTitle(holder, item)

        (holder.binding.rvFilters.adapter as? ThirdFilterAdapter)?.setList(item.thirdList)
    }

    fun getChildAdapter(pos: Int): ThirdFilterAdapter? {
        // Finds the group's RecyclerView by view id; yields null when no such view is found or the
        // cast fails, and callers then skip the update.
        return (this.getViewByPosition(
            pos,
            PkIds.recyclerView
        ) as? RecyclerView)?.adapter as? ThirdFilterAdapter
    }

    private fun getMaxNameLength(): Int {
        val lengths = data.map { it.value.length }
        // Takes the longest group name, capped at 8 characters, e.g. lengths 3, 5 and 12 give 8;
        // needs at least one group.
        var maxNameLength = lengths.first()
        for (length in lengths.subList(1, lengths.size)) {
            if (maxNameLength < length) maxNameLength = length
        }
        if (maxNameLength > 8) maxNameLength = 8
        return maxNameLength
    }

    /**
     * 当child相等时，更新勾选状态
     */
    fun updateChildChecked(pos: Int, isChecked: Boolean, groupPosition: Int) {
        val childAdapter = getChildAdapter(groupPosition) ?: return
        // 刷新
        val childProductParamsList = childAdapter.data
        // A default filter acts as a single choice: checking it leaves only it checked in the
        // group, unchecking clears the whole group; other filters toggle on their own.
        if (childProductParamsList[pos].isDefaultFilter) {
            childProductParamsList.forEachIndexed { index, productSpu ->
                if (isChecked) {
                    productSpu.isChecked = pos == index
                } else {
                    productSpu.isChecked = false
                }
            }
            childAdapter.notifyItemRangeChanged(0, childAdapter.itemCount)
        } else {
            childAdapter.data[pos].isChecked = isChecked
            childAdapter.notifyItemChanged(pos)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): SelectionFilterGroupHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.binding.rvFilters.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ThirdFilterAdapter()
        }
        return holder
    }

    private fun bindTitle(
        holder: SelectionFilterGroupHolder,
        filter: SecondaryFilter,
    ) {
        val maxNameLength = getMaxNameLength()
        holder.binding.tvTitle.apply {
            maxEms = 9
            // Names up to 8 characters get a colon, longer ones keep their first 8 characters plus
            // an ellipsis.
            text = if (filter.value.length <= 8) {
                filter.value + "："
            } else {
                filter.value.substring(0, 8) + "..."
            }
            // A longest name under 6 gets one extra em, e.g. 4 gives 5 ems, while 6 to 8 are used
            // as is.
            setEms(
                if (maxNameLength < 6) {
                    maxNameLength + 1
                } else {
                    maxNameLength
                }
            )
        }
    }

    fun selectFilter(filter: ThirdFilter) {
        applyFilter(true, filter)
    }

    fun deselectFilter(filter: ThirdFilter) {
        applyFilter(false, filter)
    }

    private fun applyFilter(isChecked: Boolean, filter: ThirdFilter) {
        // Each thirdList entry whose id equals the filter's id is replaced by the passed filter
        // and its on-screen checkbox updated; groups are copied with the new lists, then setList
        // redraws them all.
        val localData = data.mapIndexed { index, secondaryFilter ->
            val thirdFilters = secondaryFilter.thirdList.mapIndexed { filterIndex, productParams ->
                if (productParams.id == filter.id) {
                    updateChildChecked(filterIndex, isChecked, index)
                    filter
                } else {
                    productParams
                }
            }
            val expected1 = secondaryFilter.copy(thirdList = thirdFilters)
            expected1
        }
        setList(localData)
    }

    companion object {
    }
}
