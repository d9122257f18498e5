/*
 * Shows a two-level linked list of filter groups above a horizontal strip of chosen conditions,
 * and keeps the two in step. setData clears the old state and builds a primary config and a
 * secondary config. It then starts the linked list and gives the primary config one zero count per
 * primary row. It also wires the secondary check callback and, once posted, re-selects options
 * already marked checked. Checking an option appends a chip tagged with its ThirdFilter, raises
 * the count for its primaryIndex and sets its isChecked flag. Unchecking, or tapping a chip,
 * removes the chip by id and undoes both steps. The chips are what getSelectedConditionList
 * reports, and countList must stay aligned with them.
 */
package com.welvodor.inohome.base.widget.recyclerview

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import baseres.R
import commonres.R as CommonR
import app.binding.FilterBarBinding
import com.welvodor.inohome.base.bridge.module.selection.PrimaryFilterGroup
import com.welvodor.inohome.base.bridge.module.selection.SecondaryFilter
import com.welvodor.inohome.base.bridge.module.selection.SecondaryFilterGroup
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.FlexBoxLayoutMaxLines
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig

/**
 * 更多筛选视图
 */
class MoreFilterView : LinearLayout {
    /**
     * 监听第三级变化(我们当做可选条件)
     */
    private var onCheckChanged: ((checked: Boolean, itemInfo: ThirdFilter) -> Unit)? = null

    /**
     * 当前所有条件的数据
     */
    private var dataList: List<BaseGroupedItem<SecondaryFilter>> = emptyList()

    /**
     * Both constructors go through init, which assigns the lateinit binding and layoutInflater;
     * any method touching them before that throws.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private lateinit var binding: FilterBarBinding
    /**
     * Taken from the application context via AppContextUtils and used only to inflate the chips in
     * addConditionView.
     */
    private lateinit var layoutInflater: LayoutInflater
    private fun init(attributeSet: AttributeSet?) {
        orientation = VERTICAL
        layoutInflater =
            AppContextUtils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The Activity's own inflater is used when one is available; either way this view is
        // passed as the parent for the bar layout.
        binding = if (context is Activity) {
            FilterBarBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            FilterBarBinding.inflate(LayoutInflater.from(context), this)
        }

        applyPrimaryBackground()
    }

    /**
     * 选中某项广播(这里设置了多级,我们这里对第二级可以多次选择)
     */
    private fun selectCondition(itemInfo: ThirdFilter, adapterConfig: FilterPrimaryAdapterConfig) {
        // Nothing here looks for an existing chip with the same id, so selecting the same filter
        // twice adds a second chip and raises its count twice.
        addConditionView(adapterConfig, itemInfo)
        updateCount(adapterConfig, 1, itemInfo.primaryIndex)
        setThirdFilterChecked(true, itemInfo)
    }

    /**
     * 取消某项广播(这里设置了多级,我们这里对第二级可以多次选择)
     */
    private fun deselectCondition(itemInfo: ThirdFilter, adapterConfig: FilterPrimaryAdapterConfig) {
        // Count and flag change only when a chip was really removed, so unchecking a filter with
        // no chip cannot push its count below its real value.
        val deleteSuccess: Boolean = removeConditionView(itemInfo)
        if (!deleteSuccess) {
            return
        }
        updateCount(adapterConfig, -1, itemInfo.primaryIndex)
        setThirdFilterChecked(false, itemInfo)
    }

    /**
     * 点击已选择的条件时移除该条件
     */
    private fun removeCondition(adapterConfig: FilterPrimaryAdapterConfig, itemInfo: ThirdFilter) {
        // Same steps as deselectCondition but reached from a chip tap; the chip's click handler
        // then tells the outside listener, because the secondary config callback is not involved.
        val deleteSuccess: Boolean = removeConditionView(itemInfo)
        if (!deleteSuccess) {
            return
        }
        updateCount(adapterConfig, -1, itemInfo.primaryIndex)
        setThirdFilterChecked(false, itemInfo)
    }

    /**
     * 添加某个条件下的具体指标,也可以叫渲染数据
     */
    private fun addConditionView(
        filterPrimaryAdapterConfig: FilterPrimaryAdapterConfig,
        thirdFilter: ThirdFilter
    ) {
        // The container is passed only so the layout can be inflated against it; attachToRoot is
        // false, and the chip is added below with its own margin params.
        val conditionItem =
            layoutInflater.inflate(
                R.layout.base_filter_checked_item,
                binding.filterContainer,
                false
            )
        val itemText: TextView = conditionItem.findViewById(R.id.base_tv_condition)
        val lp = MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.rightMargin = DensityUtils.dp2px(8F)
        // The tag is the chip's identity: removeConditionView matches on its id, and reset and
        // getSelectedConditionList read it back.
        conditionItem.tag = thirdFilter
        conditionItem.layoutParams = lp
        binding.filterContainer.addView(conditionItem)
        itemText.text = thirdFilter.value
        // A tap on the chip text removes the chip, then reports an uncheck to the outside
        // listener.
        itemText.setOnClickListener { view ->
            removeCondition(filterPrimaryAdapterConfig, thirdFilter)
            onCheckChanged?.invoke(false, thirdFilter)
        }
        scheduleScrollToEnd()
    }

    /**
     * 安排已选择的条件列表滚动到控件末端
     */
    private fun scheduleScrollToEnd() {
        // Posted so the scroll happens after the queued addView work, when the container's width
        // can include the new chip.
        binding.filterScroll.post { scrollToEnd() }
    }

    /**
     * 已选择的条件列表滚动到控件末端
     */
    private fun scrollToEnd() {
        // Using the container's full width as the x target aims past the end, which the scroll
        // view limits to its furthest position.
        binding.filterScroll.smoothScrollTo(binding.filterContainer.measuredWidth, 0)
    }

    /**
     * Keeps only items whose class is exactly PrimaryFilterGroup or SecondaryFilterGroup
     * (subclasses are dropped by the KClass compare), and returns null when there is no secondary
     * adapter. setThirdFilterChecked indexes this filtered list by secondaryIndex.
     */
    fun getSecondaryFilterGroupList(): List<BaseGroupedItem<SecondaryFilter>>? {
        val secondaryAdapter = binding.filterList.secondaryAdapter
        return secondaryAdapter?.getItems()
            ?.filter { it::class == PrimaryFilterGroup::class || it::class == SecondaryFilterGroup::class }
            as? List<BaseGroupedItem<SecondaryFilter>>
    }

    /**
     * Chips are only ever appended, so the result follows selection order; children without a
     * ThirdFilter tag are skipped.
     */
    fun getSelectedConditionList(): List<ThirdFilter> {
        val conditionList = mutableListOf<ThirdFilter>()
        for (i in 0 until binding.filterContainer.childCount) {
            val view = binding.filterContainer.getChildAt(i)
            (view.tag as? ThirdFilter)?.let {
                conditionList.add(it)
            }
        }
        return conditionList
    }

    /**
     * 删除选中某项广播
     */
    private fun removeConditionView(thirdFilter: ThirdFilter): Boolean {
        // Only the first chip whose tag id matches is removed; false tells callers to leave counts
        // and flags alone.
        for (i in 0 until binding.filterContainer.childCount) {
            val view = binding.filterContainer.getChildAt(i)
            val filter = view.tag as? ThirdFilter
            if (filter?.id == thirdFilter.id) {
                binding.filterContainer.removeViewAt(i)
                return true
            }
        }
        return false
    }

    /**
     * 重置数据
     */
    fun reset() {
        // Tags are collected before removeAllViews, because the views holding them are gone
        // afterwards. They are unchecked while the secondary list still holds their groups.
        val thirdFilters: List<ThirdFilter?> =
            binding.filterContainer.children.map { it.tag as? ThirdFilter }
                .toList()
        thirdFilters.forEach { thirdFilter ->
            thirdFilter?.let { setThirdFilterChecked(false, it) }
        }

        // Clears the stored list and empties both adapters after the flags above have been
        // cleared.
        dataList = emptyList()
        binding.filterList.primaryAdapter?.initData(emptyList())
        binding.filterList.secondaryAdapter?.initData(emptyList())

        // Without a FilterPrimaryAdapterConfig, for example before any setData, the method returns
        // here and leaves the chips in place.
        val adapterConfig: FilterPrimaryAdapterConfig =
            (binding.filterList.primaryAdapter?.getConfig() as? FilterPrimaryAdapterConfig)
                ?: return

        binding.filterContainer.removeAllViews()
        // A delta of 0 leaves countList as it is and only asks the primary adapter to rebind each
        // chip's row; the next setData creates a fresh config with fresh counts.
        thirdFilters.forEach { it?.let { thirdFilter -> updateCount(adapterConfig, 0, thirdFilter.primaryIndex) } }

    }

    /**
     * 修改标题上数字的数量提示
     */
    private fun updateCount(
        adapterConfig: FilterPrimaryAdapterConfig,
        delta: Int,
        index: Int
    ) {
        // addCount throws if index is outside countList. Rebinding makes onBindViewHolder read the
        // new value: countList [0, 2, 0] with delta -1 at index 1 becomes [0, 1, 0] and the badge
        // shows 1.
        adapterConfig.addCount(delta, index)
        binding.filterList.primaryAdapter.notifyItemChanged(index)
    }

    /**
     * 设置改已选择的条件数据
     */
    fun setData(list: List<BaseGroupedItem<SecondaryFilter>>) {
        // Resetting first clears the flags of chips from any earlier data before the lists are
        // replaced.
        reset()
        // An empty list leaves the view in its reset state, with no adapters configured.
        if (list.isEmpty()) {
            return
        }

        this.dataList = list
        val primaryAdapterConfig = FilterPrimaryAdapterConfig()
        val secondaryAdapterConfig = SecondaryFilterConfig()
        binding.filterList.init(
            list.toMutableList(),
            primaryAdapterConfig,
            secondaryAdapterConfig
        )
        // Must run after init() fills the primary adapter: addCount indexes countList by primaryIndex
        // and throws if no slot was appended. For example, 3 groups give countList [0, 0, 0].
        primaryAdapterConfig.appendCounts(binding.filterList.primaryAdapter.itemCount)
        // Routes each checkbox click to select or deselect, then passes the same event to the
        // outside listener.
        secondaryAdapterConfig.setOnCheckChanged { checked: Boolean, itemInfo: ThirdFilter ->
            if (checked) {
                selectCondition(itemInfo, primaryAdapterConfig)
            } else {
                deselectCondition(itemInfo, primaryAdapterConfig)
            }
            onCheckChanged?.invoke(checked, itemInfo)
        }
        // The linked list's header layout is hidden and not shown again in this class.
        binding.filterList.headerLayout?.visibility = View.GONE

        // Restoring is deferred with post so it runs after the current setup call returns, when
        // the list has been filled by init.
        binding.filterList.post {
            restoreCheckedConditions(list, primaryAdapterConfig)
        }
    }

    /**
     * 恢复上次选择的条件
     */
    private fun restoreCheckedConditions(
        dataList: List<BaseGroupedItem<SecondaryFilter>>,
        primaryAdapterConfig: FilterPrimaryAdapterConfig
    ) {
        // Only SecondaryFilterGroup items are scanned. A group at primaryIndex 2 whose options are
        // [A checked, B, C checked] yields two chips and countList[2] == 2.
        dataList.filterIsInstance<SecondaryFilterGroup>().forEach { group ->
            val rstFilterList =
                group.info.thirdList.filter { thirdFilter -> thirdFilter.isChecked }

            rstFilterList.forEach { thirdFilter ->
                selectCondition(thirdFilter, primaryAdapterConfig)
            }
        }

    }

    /**
     * 设置数据是否选择状态
     * @param checked 选择状态 true：选中，false：不选
     * @param thirdFilter 修改对象
     *
     */
    private fun setThirdFilterChecked(checked: Boolean, thirdFilter: ThirdFilter) {
        // secondaryIndex picks the group in the filtered list and index picks the option in its
        // thirdList. A non-SecondaryFilterGroup item makes the chain null, so no flag is set, but
        // the row is still refreshed. Only IndexOutOfBoundsException is caught and logged; other
        // exceptions propagate.
        try {
            (getSecondaryFilterGroupList()
                ?.get(thirdFilter.secondaryIndex) as? SecondaryFilterGroup)
                ?.info
                ?.thirdList
                ?.get(thirdFilter.index)
                ?.isChecked = checked
            binding.filterList.secondaryAdapter.notifyItemChanged(thirdFilter.secondaryIndex)
        } catch (e: IndexOutOfBoundsException) {
            LogUtils.error(MoreFilterView::class.simpleName ?: "MoreFilterView", e.message)
        }
    }

    /**
     * 获得具体条件意外的所有初始化数据
     */
    fun getData(): List<BaseGroupedItem<SecondaryFilter>> {
        // Returns the list last given to setData, or an empty list after reset or empty input.
        return dataList
    }

    /**
     * 第三级改变了(即具体条件改变了)
     */
    fun setOnCheckedChange(onCheckChanged: ((checked: Boolean, itemInfo: ThirdFilter) -> Unit)) {
        // Called for checkbox clicks and chip taps, but not for the selections replayed by
        // restoreCheckedConditions or the clearing done by reset.
        this.onCheckChanged = onCheckChanged
    }

    /**
     * 动态改变主颜色
     */
    private fun applyPrimaryBackground() {
        binding.filterList.setRvPrimaryBackground(ColorUtils.getColor(CommonR.color.common_bg_gray))
    }

    companion object {
        /**
         * 一级列表(条件分组)的配置,标题旁显示该分组已选条件的数量
         */
        class FilterPrimaryAdapterConfig : ILinkagePrimaryAdapterConfig {
            private var context: Context? = null

            /**
             * 每个分组已选条件的数量
             */
            val countList: MutableList<Int> by lazy { mutableListOf<Int>() }

            /**
             * The selected row gets a highlight, bold text, its indicator and a marquee. A
             * TextView marquee only runs while focused or selected, so focusability follows the
             * selected flag.
             */
            override fun onBindViewHolder(holder: LinkagePrimaryViewHolder, selected: Boolean, title: String) {
                val groupTitle = holder.getGroupTitle() as TextView
                val indicator: View = holder.getView(R.id.base_indicator_view)
                val groupLayout = holder.getView(R.id.base_ll_group) as LinearLayout
                groupTitle.text = title
                if (selected) {
                    groupLayout.setBackgroundColor(ColorUtils.getColor(CommonR.color.common_color_CCEFFD))
                    groupTitle.setTextColor(ColorUtils.getColor(CommonR.color.common_blue))
                    groupTitle.typeface = Typeface.DEFAULT_BOLD
                    groupTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
                    indicator.visibility = View.VISIBLE
                } else {
                    groupLayout.setBackgroundColor(ColorUtils.getColor(CommonR.color.common_bg_gray))
                    groupTitle.typeface = Typeface.DEFAULT
                    groupTitle.setTextColor(ColorUtils.getColor(CommonR.color.common_text_normal))
                    groupTitle.ellipsize = TextUtils.TruncateAt.END
                    indicator.visibility = View.GONE
                }
                groupTitle.isFocusable = selected
                groupTitle.isFocusableInTouchMode = selected
                val countView = holder.getView(R.id.base_tv_count) as TextView
                // getOrNull gives 0 both before appendCounts fills the list and when
                // adapterPosition is -1 (no position).
                val count = countList.getOrNull(holder.adapterPosition) ?: 0
                // The badge is hidden only at exactly 0; any other value is shown as text.
                countView.visibility = if (count != 0) View.VISIBLE else View.GONE
                countView.text = count.toString()
            }

            override fun onItemClick(holder: LinkagePrimaryViewHolder, view: View, title: String) {
            }

            override fun setContext(context: Context) {
                this.context = context
            }

            override fun getRootViewId(): Int {
                return R.id.layout_group
            }

            override fun getLayoutId(): Int {
                return R.layout.base_adapter_filter_primary
            }

            override fun getGroupTitleViewId(): Int {
                return R.id.tv_group
            }

            /**
             * 为每个分组追加一个为 0 的数量
             */
            fun appendCounts(count: Int) {
                // Appends without clearing, so it relies on a new config per setData: a count of 3
                // on a fresh config gives [0, 0, 0].
                for (i in 0 until count) {
                    countList.add(0)
                }
            }

            /**
             * 修改某个分组已选条件的数量
             */
            fun addCount(delta: Int, index: Int) {
                // No bounds check; a missing index throws IndexOutOfBoundsException.
                countList[index] = countList[index] + delta
            }
        }

        /**
         * 二级列表的配置,每个分组以可勾选的条件展示第三级数据
         */
        class SecondaryFilterConfig : ILinkageSecondaryAdapterConfig<SecondaryFilter> {
            private var context: Context? = null
            /**
             * Set by setData so clicks reach selectCondition or deselectCondition.
             */
            private var onCheckChanged: ((checked: Boolean, itemInfo: ThirdFilter) -> Unit)? = null

            override fun onBindViewHolder(holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<SecondaryFilter>) {
                // An item without info returns before any view is bound.
                val info = item.info ?: return
                (holder.getView(R.id.tv_section_title) as TextView).text = info.title
                val flexbox = holder.getView(R.id.flexbox_layout) as FlexBoxLayoutMaxLines
                // Holders are recycled, so old checkboxes are cleared first; without this each
                // rebind would add another full set.
                flexbox.removeAllViews()
                info.thirdList.mapIndexed { _, thirdFilter ->
                    val conditionItem = LayoutInflater.from(flexbox.context)
                        .inflate(R.layout.base_adapter_secondary_item, flexbox, false)
                    val lp = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.rightMargin = DensityUtils.dp2px(8F)
                    lp.bottomMargin = DensityUtils.dp2px(8F)
                    conditionItem.layoutParams = lp
                    val checkBox: CheckBox = conditionItem.findViewById(R.id.base_cb_condition)
                    checkBox.text = thirdFilter.value
                    // Reading the flag from the data lets a rebind after setThirdFilterChecked
                    // show the new state.
                    checkBox.isChecked = thirdFilter.isChecked
                    checkBox.tag = thirdFilter
                    // A click listener is used, not a change listener, so setting isChecked during
                    // binding fires nothing, and isChecked read here is already the toggled state.
                    checkBox.setOnClickListener { view ->
                        val clickedFilter = view.tag as? ThirdFilter ?: return@setOnClickListener
                        onCheckChanged?.invoke(checkBox.isChecked, clickedFilter)
                    }
                    flexbox.addView(conditionItem)
                }
            }

            override fun onBindHeaderViewHolder(holder: LinkageSecondaryHeaderViewHolder, item: BaseGroupedItem<SecondaryFilter>) {
                (holder.getView(R.id.secondary_header) as TextView).text = item.header
            }

            override fun setContext(context: Context) {
                this.context = context
            }

            override fun onBindFooterViewHolder(holder: LinkageSecondaryFooterViewHolder, item: BaseGroupedItem<SecondaryFilter>) {
            }

            override fun getHeaderTextViewId(): Int {
                return R.id.secondary_header
            }

            override fun getGridLayoutId(): Int {
                return 0
            }

            override fun getHeaderLayoutId(): Int {
                return R.layout.base_adapter_filter_secondary_header
            }

            override fun getSpanCountOfGridMode(): Int {
                return 0
            }

            override fun getLinearLayoutId(): Int {
                return R.layout.base_adapter_filter_secondary_linear
            }

            override fun getFooterLayoutId(): Int {
                return R.layout.base_adapter_filter_secondary_footer
            }

            /**
             * 第三级条件的勾选状态改变时回调
             */
            fun setOnCheckChanged(onCheckChanged: ((checked: Boolean, itemInfo: ThirdFilter) -> Unit)) {
                // Replaces any earlier callback; only one is kept.
                this.onCheckChanged = onCheckChanged
            }
        }
    }
}
