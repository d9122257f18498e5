/*
 * Shows the product series for one primary class id as a secondary-category tab row, a list of
 * selection filter rows, a "more filter" dialog and the series list. The fragment-scoped
 * ClassifyViewModel loads combined data that fills all three adapters. Filter changes arrive as
 * EventBus events, are stored in the activity-scoped SharedFilterViewModel, and each change to its
 * filters runs a series query whose result replaces the list. The isReloading flag ties a filter
 * reset to the next result, so that result can scroll the filter rows back to the start. The
 * adapters are created in initView, and the listeners, observers and event handler all depend on
 * them.
 */
package com.welvodor.inohome.product.ui.fragment

import product.adapter.SecondaryClassifyAdapter
import product.adapter.SelectionFilterAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fragment.BaseFragment
import com.welvodor.inohome.base.bridge.event.classify.RefreshSelectionFilterEvent
import com.welvodor.inohome.base.bridge.module.selection.SecondaryFilter
import com.welvodor.inohome.base.bridge.module.selection.Serial
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.viewbinding.ViewBindingProperty
import base.BaseActivity
import com.welvodor.inohome.base.widget.controller.getRefreshAdapter
import com.welvodor.inohome.base.widget.controller.loadMoreComplete
import com.welvodor.inohome.base.widget.controller.loadMoreEnd
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLayoutState
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.controller.observeLoadingFromFragmentActivity
import com.welvodor.inohome.base.widget.dialog.classify.FilterViewModel
import com.welvodor.inohome.base.widget.dialog.classify.MoreFilterDialog
import com.welvodor.inohome.base.widget.dialog.classify.SharedFilterViewModel
import com.welvodor.inohome.base.widget.helper.initSelectionStateLayout
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import com.welvodor.inohome.product.R
import com.welvodor.inohome.product.databinding.ProductFraTabBinding
import com.welvodor.inohome.product.ui.adapter.SerialAdapter
import com.welvodor.inohome.product.viewmodel.ClassifyViewModel
import recyclerext.setup
import com.welvodor.inohome.base.viewbinding.viewBindingFragment
import viewext.setTextRes
import viewext.onClick as singleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 产品Tab界面
 **/
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ProductTabFragment : BaseFragment() {

    /**
     * Assigned in initSerialList; any use before that throws, because the property is lateinit.
     */
    private lateinit var serialAdapter: SerialAdapter
    /**
     * Assigned in initSelectionFilterList and also used by the EventBus handler, so it must exist
     * before events arrive.
     */
    private lateinit var selectionFilterAdapter: SelectionFilterAdapter
    /**
     * Assigned in initSecondaryClassify; it holds the current selection that
     * getSelectedSecondaryId reads.
     */
    private lateinit var secondaryClassifyAdapter: SecondaryClassifyAdapter

    /**
     * 选中的二级分类
     */
    private var selectedSecondaryIndex = 0

    /**
     * 是否重置筛选中
     */
    private var isReloading = false

    /**
     * viewBinding
     */
    private val viewBindingProperty: ViewBindingProperty<ProductTabFragment, ProductFraTabBinding> = viewBindingFragment(ProductFraTabBinding::bind)

    /**
     * 一级分类id
     */
    private val primaryClassId: String by lazy { arguments?.getString(PRIMARY_CLASS_ID_KEY) ?: "" }
    private val binding: ProductFraTabBinding by viewBindingProperty

    private val classifyViewModel by viewModels<ClassifyViewModel>()
    private val filterViewModel by viewModels<FilterViewModel>()
    /**
     * Scoped to the activity, so every product tab shares it; this is why its filters are keyed by
     * primaryClassId and its results are checked against primaryId.
     */
    private val sharedFilterViewModel by activityViewModels<SharedFilterViewModel>()

    companion object {
        /**
         * fragment参数key
         */
        private const val PRIMARY_CLASS_ID_KEY = "primaryClassId"

        /**
         * 创建fragment
         */
        fun newInstance(primaryClassId: String) = ProductTabFragment().apply {
            // Read lazily by primaryClassId; if the key is missing, the id becomes an empty
            // string.
            arguments = bundleOf(PRIMARY_CLASS_ID_KEY to primaryClassId)
        }
    }

    // ---------- [初始化] ----------

    override fun getLayoutId(): Int {
        return R.layout.product_fra_tab
    }

    override fun initView() {
        super.initView()
        // The state layout's retry action runs requestProducts again.
        binding.stateLayout.initSelectionStateLayout(R.layout.product_tab_loading) { requestProducts() }
        // The three adapters are created here, so initView must run before initListeners,
        // initObservers and onResume use them.
        initSecondaryClassify()
        initSelectionFilterList()
        initSerialList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is paired with unregister in onDestroyView, so events are only handled while the
        // view and its adapters exist.
        EventBus.getDefault().register(this)
    }

    override fun initListeners() {
        super.initListeners()
        serialAdapter.setOnItemClickListener { adapter, view, position ->
            DetailJumpUtil.jumpDetailActivity(serialAdapter.data[position].id)
        }
        secondaryClassifyAdapter.setOnClassifySelectedListener { item ->
            if (item == null) return@setOnClassifySelectedListener
            PalmHouseStatistics.eventSelectSecondaryClassify(item.value, item.id)
            // indexOf gives -1 for an item that is not in the list; clampSelectedIndex later turns
            // that into 0.
            selectedSecondaryIndex = secondaryClassifyAdapter.data.indexOf(item)
            // Choosing a new secondary category clears this primary class's shared filters and
            // re-marks the filter rows.
            refreshSelectionFilters()
        }
        binding.lltScreen.singleClick {
            // The dialog gets the series currently shown; when it is dismissed, the filter rows
            // are re-marked from the shared selection.
            MoreFilterDialog(
                primaryClassId = primaryClassId,
                secondaryClassId = getSelectedSecondaryId().orEmpty(),
                serialGroup = MoreFilterDialog.serialGroup(serialAdapter.data)
            ).setDismissListener { onFilterDialogDismiss(it) }.show(childFragmentManager)
        }

        binding.tvwReset.singleClick {
            refreshSelectionFilters()
        }
    }

    override fun initObservers() {
        classifyViewModel.observeLoadingFromFragmentActivity(this)
        classifyViewModel.observeLayoutState(binding.stateLayout, this)
        sharedFilterViewModel.observeLoading(activity as BaseActivity)
        filterViewModel.observeLoadingFromFragmentActivity(this)

        classifyViewModel.secondaryCombineData.collectIn(this) { data ->
            clampSelectedIndex()
            secondaryClassifyAdapter.setList(data.secondaryList.mapIndexed { index, item ->
                item.isSelected = index == selectedSecondaryIndex
                return@mapIndexed item
            })
            // The fresh filter list is merged with selections already held in the shared model.
            updateSelectionFilters(data.selectionFilterList)
            // After a full reload the more-filter button goes back to its unselected look; a later
            // filters emission can set a count again.
            updateScreenButton(0)
            // A null serial list leaves the current list and count unchanged.
            data.serialList?.let {
                serialAdapter.setList(it)
                updateSelectedCountText(it.size)
                updateLoadMore(it)
            }
        }

        filterViewModel.selectionFilterGroup.collectIn(this) {
            // Groups for other primary classes are ignored.
            if (it.primaryId == primaryClassId) updateSelectionFilters(it.list)
        }

        sharedFilterViewModel.filters.collectIn(this) {
            // If the map has no entry for this primary class, no query is run and the button is
            // not changed.
            val moreSelected = it[primaryClassId] ?: return@collectIn
            updateScreenButton(moreSelected.size)
            // The query needs a selected secondary category; without one, only the button updates.
            getSelectedSecondaryId()?.let { secondaryId ->
                sharedFilterViewModel.getSerialProductByFilter(primaryClassId, secondaryId, moreSelected)
            }
        }

        sharedFilterViewModel.serialProductGroup.collectIn(this) {
            if (it.primaryId == primaryClassId) {
                // Only the first result after a reset scrolls the rows back, because
                // resetScrollPositions clears the flag.
                if (isReloading) resetScrollPositions()
                serialAdapter.setList(it.list)
                updateSelectedCountText(it.list.size)
                updateLoadMore(it.list)
            }
        }

        sharedFilterViewModel.errors.collectIn(this) {
            // On an error the list and count drop to 0; the flag is cleared so a later result does
            // not scroll the rows.
            clearSerialList()
            isReloading = false
        }
    }

    // ---------- [网络请求] ----------

    private fun requestProducts() {
        // Uses the clamped secondary id, or an empty string when no categories are loaded yet.
        classifyViewModel.requestCombineData(primaryClassId, getSecondaryClassifyIdOrEmpty(), null, true)
    }

    private fun resetScrollPositions() {
        // Each filter row holds a nested horizontal list with id recyclerView; as? skips rows with
        // no such view.
        selectionFilterAdapter.data.forEachIndexed { index, _ ->
            val filterChild = selectionFilterAdapter.getViewByPosition(index, R.id.recyclerView)
            (filterChild as? RecyclerView)?.scrollToPosition(0)
        }
        isReloading = false
    }

    // ---------- [加载更多] ----------

    private fun updateLoadMore(list: List<Serial>) {
        // An empty result ends paging, and any non-empty result only marks the current load as
        // complete.
        if (list.isEmpty()) {
            binding.rvProduct.getRefreshAdapter()?.loadMoreEnd()
        } else {
            binding.rvProduct.getRefreshAdapter()?.loadMoreComplete()
        }
    }

    // ---------- [工具方法] ----------

    private fun clearSerialList() {
        // Clearing sets the count text to 0 and empties the list.
        updateSelectedCountText(0)
        serialAdapter.setList(emptyList())
    }
    private fun updateSelectedCountText(size: Int) {
        binding.screenNumText.text = "已为您筛选符合条件${size}款系列产品"
    }

    private fun refreshSelectionFilters() {
        // The flag must be set before resetFilter, so the product list it triggers resets the
        // filter rows' scroll positions.
        isReloading = true
        // isReloading is set before this call, so the series result that follows resets the row
        // scroll positions.
        sharedFilterViewModel.resetFilter(primaryClassId)
        // The rows are re-marked from the current data, which drops the highlights that were just
        // cleared.
        updateSelectionFilters(selectionFilterAdapter.data)
    }

    private fun updateSelectionFilters(currentList: List<SecondaryFilter>) {
        // Returns the rows with this primary class's shared selections applied.
        val newList = sharedFilterViewModel.markSelectedFilters(primaryClassId, currentList)
        selectionFilterAdapter.setList(newList)
    }

    private fun updateScreenButton(size: Int) {
        // A size of 0 or less gives the plain label and grey style; 3 gives the formatted label
        // with 3 and the blue style.
        if (size < 1) {
            binding.tvwScreen.setTextRes(R.string.product_more_screen)
            binding.filterResult.setBackgroundResource(R.drawable.product_view_screen_reset_unselect_bg)
            binding.tvwScreen.setTextColor(ColorUtils.getColor(R.color.common_text_light_dark))
            binding.screenIcon.setImageResource(R.drawable.product_screen_unselect)
        } else {
            binding.tvwScreen.text = ResourceUtils.getString(R.string.product_more_screen_select_condition, size)
            binding.filterResult.setBackgroundResource(R.drawable.product_view_screen_reset_select_bg)
            binding.tvwScreen.setTextColor(ColorUtils.getColor(R.color.common_blue))
            binding.screenIcon.setImageResource(R.drawable.product_screen_select)
        }
    }

    private fun onFilterDialogDismiss(dialogInterface: DialogInterface) {
        // The dialog interface is not used; only the rows are refreshed.
        updateSelectionFilters(selectionFilterAdapter.data)
    }

    private fun getSelectedSecondaryId(): String? {
        // Null when the adapter reports no selected item.
        return secondaryClassifyAdapter.getSelectedClassify()?.id
    }

    override fun onResume() {
        super.onResume()
        // Reloads when either list is empty, for example after an error cleared the series list.
        if (secondaryClassifyAdapter.data.isEmpty() || serialAdapter.data.isEmpty()) {
            requestProducts()
        }
    }

    /**
     * Runs the first fetch on lazy load; onResume only refetches while a list is still empty.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        requestProducts()
    }

    private fun getSecondaryClassifyIdOrEmpty(): String {
        clampSelectedIndex()
        return when {
            // Safe from out-of-range errors only because clampSelectedIndex ran just before; with
            // data present the index is within 0 until size.
            secondaryClassifyAdapter.data.isEmpty() -> ""
            else -> secondaryClassifyAdapter.data[selectedSecondaryIndex].id
        }
    }

    // ---------- [初始化] ----------

    private fun initSecondaryClassify() {
        binding.secondaryList.run {
            // Secondary categories scroll horizontally in a single row.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = SecondaryClassifyAdapter().also { secondaryClassifyAdapter = it }
        }
    }

    private fun clampSelectedIndex() {
        val size = secondaryClassifyAdapter.data.size
        // Out-of-range values such as -1, or 5 with three items, become 0; an empty list also
        // resets the index to 0.
        if (selectedSecondaryIndex !in 0 until size) selectedSecondaryIndex = 0
    }

    private fun initSerialList() {
        serialAdapter = SerialAdapter()
        binding.rvProduct.setup(serialAdapter, 1, R.drawable.base_white_12dp_bg)
    }

    private fun initSelectionFilterList() {
        binding.filterList.run {
            layoutManager = LinearLayoutManager(context)
            // The adapter gets primaryClassId.
            adapter = SelectionFilterAdapter(primaryClassId).also { selectionFilterAdapter = it }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops events from reaching adapters whose views are gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handled on the main thread because it updates adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFilterEvent(event: RefreshSelectionFilterEvent) {
        // Every registered tab gets each event, so each tab keeps only the events for its own
        // primary class.
        if (primaryClassId != event.primaryClassifyId) return
        if (event.isAdd) {
            sharedFilterViewModel.addFilter(primaryClassId, event.filter)
            // Default filters are stored but not reported to statistics.
            if (!event.filter.isDefaultFilter) {
                PalmHouseStatistics.eventSelectSelectionFilter(event.filter.parentValue, event.filter.parentId)
            }
            // The row highlight is updated directly, while the shared filters flow starts the
            // series query.
            selectionFilterAdapter.addSelectedFilter(event.filter)
        } else {
            sharedFilterViewModel.removeFilter(primaryClassId, event.filter)
            // Removing a filter mirrors adding one: the shared model is updated and the row
            // highlight is cleared.
            selectionFilterAdapter.removeSelectedFilter(event.filter)
        }
    }
}
