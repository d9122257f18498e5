/*
 * Lets the user pick a product within one primary category and then adds it either to a comparison
 * list or, when a pack id is supplied, to an equipment pack. The flow is chained: loading
 * secondary classifications selects one and requests its filter groups. The filter groups are
 * drawn with the current selections marked. Any change to the activity-scoped filter map refreshes
 * the filter button and requests matching series products. A product tap calls PkViewModel, whose
 * result flow closes the activity and posts the chosen id on EventBus. Filter add and remove
 * events arrive through the EventBus subscriber, and the selected classification and
 * pending-scroll flag are shared across these callbacks.
 */
package com.welvodor.inohome.pk.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorRes2
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.event.pk.RefreshPkFilterEvent
import com.welvodor.inohome.base.bridge.module.selection.SecondaryFilter
import com.welvodor.inohome.base.bus.BaseEvent
import com.welvodor.inohome.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.observeRefreshLayout as bindFilterRefreshLayout
import com.welvodor.inohome.base.widget.controller.observeRefreshLayout as bindRefreshLayout
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFromFragmentActivity
import com.welvodor.inohome.base.widget.dialog.classify.FilterViewModel
import com.welvodor.inohome.base.widget.dialog.classify.MoreFilterDialog
import com.welvodor.inohome.base.widget.dialog.classify.SharedFilterViewModel
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import com.welvodor.inohome.pk.ui.adapter.SerialAdapter
import com.welvodor.inohome.pk.viewmodel.PkViewModel
import com.welvodor.inohome.pk.viewmodel.SecondaryClassifyViewModel
import dagger.hilt.android.AndroidEntryPoint
import viewext.onClick as setOnClick
import viewext.setTextRes
import inject.BaseHiltFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import productselection.SecondaryClassifyAdapter
import productselection.SelectionFilterGroupAdapter
import pkres.PkDrawables
import pkres.PkIds
import pkres.PkLayouts
import pkres.PkStrings
import databinding.PkAddProductFragmentBinding
import recyclerext.setup

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AddProductFragment : BaseHiltFragment<PkAddProductFragmentBinding>() {

    private val secondaryClassifyViewModel: SecondaryClassifyViewModel by viewModels()
    private lateinit var secondaryClassifyAdapter: SecondaryClassifyAdapter
    private val filterViewModel: FilterViewModel by viewModels()
    /**
     * Activity-scoped, so its filter state is keyed by primary id and may be shared with other
     * fragments in the same activity; most calls here pass primaryClassId for that reason.
     */
    private val sharedFilterViewModel: SharedFilterViewModel by activityViewModels()
    private lateinit var selectionFilterAdapter: SelectionFilterGroupAdapter
    private lateinit var serialAdapter: SerialAdapter

    // 跟随一级分类
    private val primaryClassId by lazy { arguments?.getString("primaryClassId") ?: "" }
    /**
     * An empty value means the screen was opened from the model list rather than from a pack
     * comparison; see isFromPack.
     */
    private val packPkId by lazy { arguments?.getString("packPkId") ?: "" }

    /**
     * 标题实体
     */
    private val detailTitleEntity by lazy {
        arguments?.getParcelable<DetailTitleEntity>("detailTitleEntity")
    }
    /**
     * Set by resetSelectionFilters so the next series-product result scrolls every filter group
     * back to its start; cleared after that scroll or on an error.
     */
    private var pendingScroll: Boolean = false

    private val pkViewModel: PkViewModel by viewModels()

    /** 是否来自装备包参数对比 */
    private fun isFromPack() = packPkId.isNotEmpty()

    /** 选择的二级分类ID */
    private var selectedClassifyId: String = ""

    override fun getLayoutId() = PkLayouts.pk_add_product_fragment

    override fun initView() {
        super.initView()

        initSecondaryClassifyList()
        initSelectionFilterList()
        initSerialList()

        //Stateview的重连点击事件
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            loadSecondaryClassifies()
        }
    }

    /**
     * 关闭页面并发送选中的产品ID
     */
    fun finishWithProduct(productId: String) {
        requireActivity().finish()
        EventBus.getDefault().post(BaseEvent("get_pk_product_id", productId))
    }

    override fun initObserver() {
        observeLoadingFromFragmentActivity(secondaryClassifyViewModel, this)
        // This and the call at 108 use the same function under two import aliases, binding two
        // view models to the same refresh layout.
        bindRefreshLayout(secondaryClassifyViewModel, mBinding.refreshLayout, this)
        observeLoadingFromFragmentActivity(sharedFilterViewModel, this)
        bindFilterRefreshLayout(sharedFilterViewModel, mBinding.refreshLayout, this)

        observeLoadingFromFragmentActivity(filterViewModel, this)
        observeLoadingFromFragmentActivity(pkViewModel, this)
        // Only one of the two result flows is collected, matching the branch used by the
        // product-selected listener in initListener.
        if (isFromPack()) {
            LogUtils.i("来自装备包参数对比")
            //装备包参数对比- 添加
            pkViewModel.addPkToPackResultFlow.collectIn(this) {
                finishWithProduct(it)
                EventHelper.refreshPackList(3, "参数对比 - 添加")
            }
        } else {
            //机型清单-添加机型
            pkViewModel.addPkResultFlow.collectIn(this) {
                finishWithProduct(it)
                EventHelper.refreshPkList(1, "添加机型 - 点击某个产品")
            }
        }
        secondaryClassifyViewModel.getSecondaryClassifies().collectIn(this) { classifies ->
            if (classifies.isEmpty()) {
                return@collectIn
            }
            // Marks the item matching selectedClassifyId, or index 0 when nothing was chosen yet;
            // for example, with no choice and classifies [A, B], A is selected.
            secondaryClassifyAdapter.setList(classifies.mapIndexed { index, classify ->
                classify.isSelected =
                    if (selectedClassifyId.isEmpty()) index == 0 else classify.id == selectedClassifyId
                classify
            })
            // 重置筛选状态后更新二级分类
            sharedFilterViewModel.resetFilter(primaryClassId)
            // If the remembered id is no longer in the list, an empty secondary id is requested.
            // The first() call cannot throw because the empty case returned above.
            val secondaryId = if (selectedClassifyId.isNotEmpty()) {
                val selectedClassify = classifies.firstOrNull { it.id == selectedClassifyId }
                selectedClassify?.id ?: ""
            } else {
                classifies.first().id
            }
            filterViewModel.requestAllFilter(
                primaryId = primaryClassId,
                secondaryId = secondaryId
            )
        }

        //订阅数据-分级分类下的选项
        filterViewModel.selectionFilterGroup.collectIn(this) {
            // Results for a different primary id are dropped.
            if (it.primaryId != primaryClassId) {
                //不是当前一级订阅的。。。
                return@collectIn
            }
            submitSelectionFilters(it.list)
        }
        //订阅数据 - 选中的分级分类的选项
        sharedFilterViewModel.filters.collectIn(this) { multiFilters ->
            val filters = multiFilters[primaryClassId] ?: return@collectIn
            updateScreenFilterButton(filters.size)
            // Products are only requested once the adapter has a selected classification.
            getSelectedSecondaryClassifyId()?.let {
                sharedFilterViewModel.getSerialProductByFilter(primaryClassId, it, filters)
            }
        }
        //订阅 - 数据加载
        sharedFilterViewModel.serialProductGroup.collectIn(this) {

            // The scroll runs before the new list is shown, so a reset leaves the filter rows
            // starting from their first option.
            if (pendingScroll) {
                scrollFilterListsToTop()
            }

            serialAdapter.setList(it.list)
            mBinding.tvwResultCount.text = "已为您筛选符合条件${it.list.size}款系列产品"
        }
        sharedFilterViewModel.errors.collectIn(this) {
            // Clearing here stops a later, unrelated result from scrolling the lists.
            pendingScroll = false
        }
    }

    private fun scrollFilterListsToTop() {
        val layoutManagerList = selectionFilterAdapter.data
        // Each filter group row holds its own inner RecyclerView. The safe cast skips rows whose
        // view is absent or of another type.
        layoutManagerList.forEachIndexed { index, _ ->
            (selectionFilterAdapter.getViewByPosition(index, PkIds.recyclerView) as? RecyclerView)?.scrollToPosition(
                0
            )
        }
        pendingScroll = false
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadSecondaryClassifies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The @Subscribe handler below only receives events while this fragment is registered with
        // EventBus.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun initListener() {
        super.initListener()

        secondaryClassifyAdapter.setOnClassifySelectedListener {
            // A null selection is ignored, leaving the current classification and filters
            // untouched.
            if (it == null) {
                return@setOnClassifySelectedListener
            }

            selectedClassifyId = it.id

            // 切换二级分类时先重置筛选条件
            resetSelectionFilters()

            filterViewModel.requestAllFilter(
                primaryId = primaryClassId,
                secondaryId = it.id
            )

        }
        mBinding.lltScreen.setOnClick {
            val dialog = MoreFilterDialog(
                primaryClassId,
                getSelectedSecondaryClassifyId() ?: "",
                MoreFilterDialog.serialGroup(serialAdapter.data)
            )
                .setDismissListener {
                    // The dialog may change selections, so the current groups are resubmitted to
                    // refresh their marks when it closes.
                    submitSelectionFilters(selectionFilterAdapter.data)
                }
            dialog.show(childFragmentManager)
        }
        mBinding.tvwReset.setOnClick {
            resetSelectionFilters()
        }
        serialAdapter.setOnProductSelectedListener {
            if (isFromPack()) {
                // The pack branch passes only the pack id and product fields. The other branch
                // also passes the title entity.
                pkViewModel.addPkToPack(packPkId, it.id, it.value)
            } else {
                pkViewModel.addPk(it.id, it.value, null, detailTitleEntity)
            }
        }
    }

    /**
     * 重置筛选条件
     */
    private fun resetSelectionFilters() {
        pendingScroll = true
        // Clearing the filter map emits through filters, which updates the button and reloads
        // products; the adapter is then remarked with no selections.
        sharedFilterViewModel.resetFilter(primaryClassId)
        submitSelectionFilters(selectionFilterAdapter.data)
    }

    private fun submitSelectionFilters(list: List<SecondaryFilter>) {
        // Returns a list with the selected state applied from the shared filter map for this
        // primary id. That list replaces the adapter contents.
        val newList =
            sharedFilterViewModel.markSelectedFilters(primaryId = primaryClassId, list = list)
        selectionFilterAdapter.setList(newList)
    }

    /**
     * 更新筛选按钮
     */
    private fun updateScreenFilterButton(filterCount: Int) {
        // Zero filters shows the plain label in grey. A count such as 3 is formatted into the
        // selected-condition string and styled blue.
        when {
            //0个，
            filterCount < 1 -> {
                mBinding.tvwScreen.setTextRes(PkStrings.pk_more_screen)
                mBinding.lltReset.setBackgroundResource(PkDrawables.pk_view_screen_reset_unselect_bg)
                mBinding.tvwScreen.setTextColor(ColorUtils.getColor(ColorRes2.common_text_light_dark))
                mBinding.ivwMoreFilter.setImageResource(PkDrawables.pk_ic_more_filter_gray)
            }
            else -> {
                mBinding.tvwScreen.text = ResourceUtils.getString(
                    PkStrings.pk_more_screen_select_condition, filterCount
                )
                mBinding.lltReset.setBackgroundResource(PkDrawables.pk_view_screen_reset_select_bg)
                mBinding.tvwScreen.setTextColor(ColorUtils.getColor(ColorRes2.common_blue))
                mBinding.ivwMoreFilter.setImageResource(PkDrawables.pk_ic_more_filter_blue)
            }
        }

    }

    private fun initSecondaryClassifyList() {
        val recyclerView = mBinding.rvSecondaryClassify
        // A horizontal strip, so the secondary classifications scroll sideways above the filters.
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        secondaryClassifyAdapter = SecondaryClassifyAdapter().also {
            recyclerView.adapter = it
        }
    }

    private fun initSelectionFilterList() {
        val recyclerView = mBinding.rvSelectionFilter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        selectionFilterAdapter = SelectionFilterGroupAdapter().also {
            recyclerView.adapter = it
        }
    }

    private fun initSerialList() {
        // The adapter receives the same arguments as the fragment, so its own product actions use
        // the same category, pack and title.
        serialAdapter =
            SerialAdapter(
                primaryId = primaryClassId,
                packPkId = packPkId,
                detailTitleEntity = detailTitleEntity
            )
        val recyclerView = mBinding.rvProduct
        recyclerView.setup(serialAdapter, 1)
    }

    private fun loadSecondaryClassifies() {
        secondaryClassifyViewModel.loadClassifies(primaryClassId)
    }

    /**
     * Null before any classification is selected or before the adapter has data.
     */
    fun getSelectedSecondaryClassifyId() = secondaryClassifyAdapter.getSelectedClassify()?.id

    /**
     * 处理筛选事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFilterEvent(event: RefreshPkFilterEvent) {
        // Adding updates the shared map first, then marks the option in the adapter. Removing does
        // the same in reverse, so both stay in step.
        if (event.isAdd) {
            sharedFilterViewModel.addFilter(
                primaryId = primaryClassId,
                filter = event.filter
            )
            // Default filters are applied without a statistics event.
            if (event.filter.isDefaultFilter.not()) {
                //只有不是默认值的时候
                PalmHouseStatistics.eventSelectSelectionFilter(
                    event.filter.parentValue,
                    event.filter.parentId
                )
            }
            selectionFilterAdapter.selectFilter(event.filter)
        } else {
            sharedFilterViewModel.removeFilter(
                primaryId = primaryClassId,
                filter = event.filter
            )
            selectionFilterAdapter.deselectFilter(event.filter)
        }
    }

    companion object {
        /**
         * The bundle keys must match those read by the lazy properties above, or the values fall
         * back to empty or null.
         */
        fun newInstance(
            pkClassId: String,
            packPkId: String, detailTitleEntity: DetailTitleEntity?
        ): AddProductFragment {
            val args = Bundle()
            args.putString("primaryClassId", pkClassId)
            args.putString("packPkId", packPkId)
            args.putParcelable("detailTitleEntity", detailTitleEntity)
            val fragment = AddProductFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
