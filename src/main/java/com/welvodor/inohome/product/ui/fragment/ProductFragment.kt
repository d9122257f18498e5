/*
 * Runs the product-selection screen: a search bar, a banner carousel, and a ViewPager2 with one
 * page per primary classify, linked to a tab strip. Banner and classify lists come from
 * ClassifyViewModel flows. Each non-empty classify list goes through bindTabs, which rebuilds the
 * pager adapter and tabs and reselects the previously chosen classify by its id. The current
 * selection lives in selectedTabIndex and selectedPrimaryId; the page-change callback updates
 * both, and the tab mediator reads them to style tabs. EventBus events with tabType 1 either
 * rebind the tabs or jump to a classify.
 */
package com.welvodor.inohome.product.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import fragment.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.inohome.base.bridge.event.ChangeMainTabEvent
import com.welvodor.inohome.base.bridge.event.classify.RefreshMyPrimaryListEvent
import com.welvodor.inohome.base.bridge.home.entity.BannerEntity
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.ScreenUtil
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLayoutState
import com.welvodor.inohome.base.widget.controller.observeRefreshLayout
import com.welvodor.inohome.base.widget.dialog.classify.AllClassifyDialog
import com.welvodor.inohome.base.widget.helper.initCommonStateLayout
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import com.welvodor.inohome.product.R
import com.welvodor.inohome.product.databinding.ProductFraMainBinding
import com.welvodor.inohome.product.viewmodel.ClassifyViewModel
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.transformer.ScaleInTransformer
import dagger.hilt.android.AndroidEntryPoint
import router.route
import viewext.onClick
import viewext.setVisible
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.welvodor.inohome.base.viewbinding.viewBindingFragment
import adapter.ProductBannerAdapter

/**
 * The route path lets ARouter find this fragment by path, and AndroidEntryPoint lets Hilt inject
 * it so the viewModels delegate can supply ClassifyViewModel.
 */
@Route(path = "/module_product/ProductFragment")
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class ProductFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.product_fra_main

    private val mBinding by viewBindingFragment(ProductFraMainBinding::bind)
    /**
     * Holds the list currently shown as tabs. It is filled only in bindTabs just before the
     * mediator attaches, and both the mediator and the page callback index into it by position.
     */
    private val tabs by lazy { mutableListOf<PrimaryClassify>() }
    private val viewModel by viewModels<ClassifyViewModel>()
    private var selectedTabIndex = 0 // 选中的一级分类下标
    /**
     * Before anything is selected, bindTabs finds no classify with this id (unless one really has
     * it) and falls back to the first tab.
     */
    private var selectedPrimaryId = "-1" // 当前选中的一级分类的ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 订阅EventBus事件
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so the callback never touches the
        // binding of a destroyed view. The lazy delegate hands both calls the same instance.
        mBinding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onRetry() {
        super.onRetry()
        mBinding.refreshLayout.reloadPage()
    }

    override fun initView() {
        super.initView()
        mBinding.searchView.setTopVisibility(View.GONE)
        mBinding.searchView.setSearchBackgroundResource(DrawableIds.base_search_white_bg)
        // The loading layout is shown while the state layout is loading, and the lambda
        // re-requests the classify list when the user retries.
        mBinding.stateLayout.initCommonStateLayout(R.layout.product_loading) {
            viewModel.requestMyPrimaryClassifyList()
        }
        // Makes the divider as tall as the status bar, so the content below starts under the
        // status bar area.
        mBinding.divider.layoutParams.let {
            it.height = ImmersionBar.getStatusBarHeight(requireContext())
            mBinding.divider.layoutParams = it
        }
        initBanner()
    }

    override fun initListener() {
        super.initListener()
        // Pull-to-refresh reloads both the banners and the classify list. The new list reaches the
        // tabs through the flows observed in initObserver.
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            viewModel.requestSelectionBanners()
            viewModel.refreshMyPrimaryClassifyList()
        }
        // Opens the classify dialog with type 1, the same value the event handlers below accept as
        // tabType.
        mBinding.tabMore.onClick { click ->
            AllClassifyDialog(1).show(childFragmentManager)
        }
    }

    override fun initObserver() {
        observeLayoutState(viewModel, mBinding.stateLayout, this)
        observeRefreshLayout(viewModel, mBinding.refreshLayout, this)
        // An empty banner list hides the banner view instead of showing an empty carousel.
        viewModel.banners.collectIn(this) { list ->
            mBinding.banner.setVisible(list.isNotEmpty())
            mBinding.banner.setDatas(list)
        }
        // Both classify flows feed bindTabs, so every non-empty emission rebuilds the adapter and
        // tabs from scratch.
        viewModel.myPrimaryClassifies.collectIn(this) { list ->
            bindTabs(list)
        }

        viewModel.primaryClassifies.collectIn(this) { list ->
            bindTabs(list)
        }
    }

    private val onPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Returns early if the old tab no longer exists. Otherwise it restyles the old
                // tab, found through selectedTabIndex, back to 16sp normal with the image hidden,
                // then highlights the new one. Example: going from 0 to 2 resets tab 0, bolds tab
                // 2, and stores tabs[2].id and index 2.
                val tab = mBinding.tabLayout.getTabAt(selectedTabIndex) ?: return
                tab.customView!!.findViewById<TextView>(ViewIds.tvw_tab).run {
                    textSize = 16F
                    typeface = Typeface.DEFAULT
                }
                tab.customView!!.findViewById<ImageView>(ViewIds.ivw_img)
                    .visibility = View.GONE
                mBinding.tabLayout.getTabAt(position)!!.customView!!
                    .findViewById<TextView>(ViewIds.tvw_tab).run {
                        textSize = 18F
                        typeface = Typeface.DEFAULT_BOLD
                    }
                mBinding.tabLayout.getTabAt(position)!!.customView!!
                    .findViewById<ImageView>(ViewIds.ivw_img).visibility = View.VISIBLE
                // The selection is stored only after styling, because the reset above needs the
                // previous selectedTabIndex.
                val item: PrimaryClassify = tabs[position]
                setSelectedPrimaryId(item.id)
                selectedTabIndex = position
            }
        }
    }
    private val tabLayoutMediator by lazy {
        // Created once and then detached and reattached on every rebind. For each position the
        // callback inflates the custom tab view, styles it as unselected, and highlights it only
        // when it matches selectedTabIndex, which bindTabs sets before attaching.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager)
        { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(LayoutIds.base_tab_layout_tag)
            tab.customView ?: return@TabLayoutMediator
            val tvwTab = tab.customView!!.findViewById<TextView>(ViewIds.tvw_tab)
            val ivwImag = tab.customView!!.findViewById<ImageView>(ViewIds.ivw_img)

            tvwTab.text = tabs[position].value
            tvwTab.textSize = 16F
            tvwTab.typeface = Typeface.DEFAULT
            ivwImag.visibility = View.GONE

            if (selectedTabIndex == position) {
                tvwTab.textSize = 18F
                tvwTab.typeface = Typeface.DEFAULT_BOLD
                ivwImag.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on the main thread. It only acts for tabType 1 and while the fragment is visible, so
     * hidden instances ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMyPrimaryList(event: RefreshMyPrimaryListEvent) {
        // 只处理商品选型页面的业务
        if (event.tabType != 1){
            return
        }
        if (!isVisible) {
            return
        }
        // The clicked id is stored before bindTabs, so the rebuilt tabs reopen on that classify.
        // If the id is null, the previous selection is kept.
        onPrimaryTabSelected(event.list.firstOrNull { it.id == event.clickPrimaryId })
        event.clickPrimaryId?.let {
            setSelectedPrimaryId(it)
        }
        bindTabs(event.list)
    }

    override fun onResume() {
        super.onResume()
        mBinding.searchView.setFrom("MainActivity_ProductFragment")
        // The banners and the list are requested only while no tabs are loaded. Later refreshes
        // come from pull-to-refresh or events.
        if (tabs.isEmpty()) {
            viewModel.requestSelectionBanners()
            viewModel.requestMyPrimaryClassifyList()
        }
    }

    /**
     * 初始化Banner(轮播图)
     */
    private fun initBanner() {
        mBinding.banner.layoutParams.let { params ->
            params.width =
                (ScreenUtil.getScreenWidth() - DensityUtils.dp2px(16F) * 2)
            params.height =
                (params.width * 148 / 343)
            mBinding.banner.layoutParams = params
        }
        val bannerAdapter = ProductBannerAdapter().also {
            mBinding.banner.setIntercept(false)
            mBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(it)
                .indicator = RectangleIndicator(context)
            mBinding.banner.setPageTransformer(ScaleInTransformer())
        }
        // A banner tap navigates to the entry's link and then records the tap for statistics.
        bannerAdapter.setOnBannerListener(OnBannerListener<BannerEntity> { data, _ ->
            route(data.link, data.id)
            PalmHouseStatistics.eventHomeBanner(data.id)
        })

    }


    private fun onPrimaryTabSelected(primaryClassify: PrimaryClassify?) {
        // A null classify, meaning no tab matched, records nothing.
        primaryClassify?.let { PalmHouseStatistics.eventSelectionTabClick(it.value, it.id) }
    }

    private val onTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onPrimaryTabSelected(tabs.firstOrNull { p -> p.id == tabs[tab.position].id })
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                onPrimaryTabSelected(tabs.firstOrNull { p -> p.id == tabs[tab.position].id })
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
    }

    private fun resetTabs() {
        // Detaching removes the old tabs' link to the pager, so attach in bindTabs can create
        // fresh tabs for the new list.
        tabs.clear()
        if (tabLayoutMediator.isAttached) tabLayoutMediator.detach()
    }

    private fun bindTabs(list: List<PrimaryClassify>?) {
        // A null or empty list leaves the current tabs untouched.
        if (list.isNullOrEmpty()) return
        resetTabs()
        // Finds the remembered id in the new list. If it is missing, index -1 falls back to tab 0.
        val index = list.indexOfFirst { it.id == selectedPrimaryId }
        selectedTabIndex = if (-1 == index) 0 else index
        LogUtils.i("选中的一级分类$selectedPrimaryId，选中的一级分类新下标$selectedTabIndex")
        // A new adapter is set on every rebind, and before attach, because the mediator needs the
        // pager to have an adapter when it attaches.
        mBinding.viewPager.adapter =
            ProductFragmentsAdapter(childFragmentManager, lifecycle).apply {
                setPrimaryList(list)
            }

        if (!tabLayoutMediator.isAttached) {
            tabs.addAll(list)
            tabLayoutMediator.attach()
            tabs.forEachIndexed { index, _ ->
                mBinding.tabLayout.getTabAt(index)?.view?.let {
                    // Adds a click listener to each tab's view that reports the click; the index
                    // is captured per tab.
                    it.setOnClickListener { v ->
                        onTabClick(index, v)
                    }
                }
            }
        }
        // The jump is not animated. It triggers onPageSelected, which restyles the tabs and
        // records the selected id.
        mBinding.viewPager.setCurrentItem(selectedTabIndex, false)
        // Keeps every classify page alive offscreen, one per tab.
        mBinding.viewPager.setOffscreenPageLimit(tabs.size)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(event: ChangeMainTabEvent) {
        if (event.tabType != 1) return // 只处理商品选型的
        val primaryClassId = event.primaryClassId
        // An id that is not among the tabs reports nothing and opens the first page.
        val primaryClassify = tabs.firstOrNull { it.id == primaryClassId }
        onPrimaryTabSelected(primaryClassify)
        val index = tabs.indexOfFirst { it.id == primaryClassId }
        mBinding.viewPager.setCurrentItem(if (-1 == index) 0 else index, false)
    }

    private fun onTabClick(index: Int, v: View) {
       // Finds the first tab with the clicked tab's id and reports it to statistics.
       onPrimaryTabSelected(tabs.firstOrNull { p -> p.id == tabs[index].id })
    }

    private fun setSelectedPrimaryId(selectedPrimaryId: String) {
        this.selectedPrimaryId = selectedPrimaryId
    }

}
