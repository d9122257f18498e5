/*
 * Shows three product lists in one scrolling view under a tab bar: the user's own picks, browsing
 * history, and a recommended or hot list. The user can tick products and start a comparison.
 * PkViewModel's pkGroupFlow feeds the render methods, and each one fills its adapter, adds or
 * removes its tab and reports its ticked count back to the view model. The view model's total
 * drives the start button and the nine-product limit. Tabs and scrolling follow each other, and
 * scrollLockState decides which one leads. Starting either jumps straight to the comparison screen
 * or first batch-adds the ticked history and recommended items.
 */
package com.welvodor.inohome.pk.ui.activity

import productselection.MultiProductAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.get
import app.pk.hilt.HiltPkActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.welvodor.inohome.base.R as BaseR
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.inohome.base.bridge.event.pk.RefreshListEvent
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.pk.MultiProduct
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.bridge.utils.PkJumpUtil
import com.welvodor.inohome.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.inohome.base.utils.AppConfigUtil as AppConfigUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.controller.observeRefreshLayout
import com.welvodor.inohome.pk.R
import com.welvodor.inohome.pk.databinding.PkActivityBinding
import com.welvodor.inohome.pk.viewmodel.PkViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.ListDividerDecoration
import recyclerext.setup as setupVerticalDivider
import toast.ToastUtils
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import viewext.setVisible

@AndroidEntryPoint
@Route(path = "/module_pk/list")
@ExperimentalCoroutinesApi
@FlowPreview
class PkActivity : HiltPkActivity() {

    companion object {
        private const val UNLOCK_SCROLL_DELAY_MS = 300L
        /**
         * Lives in the companion, so the value is shared by every instance of this activity rather
         * than held per screen.
         */
        private var scrollLockState = ScrollLock.IDLE

        /**
         * Chosen once, when the companion is first initialised. It is used both as a tab title and
         * as the key that onTabSelected and findTabIndex match against, so the same string must be
         * used everywhere.
         */
        private val pkTabTitle = if (AppConfigUtils.isHotPk()) {
            "热门对比"
        } else {
            "推荐对比"
        }

        /**
         * Initial tab order. renderHistory and renderRecommend later remove or reinsert the last
         * two titles depending on whether their lists are empty.
         */
        private val tabTitles = listOf(
            "我的对比",
            "浏览历史",
            pkTabTitle,
        )
    }

    // USER while a finger is on the tab bar: scrolling then doesn't re-select tabs,
    // and only then does selecting a tab scroll to its section.
    private object ScrollLock {
        const val IDLE = 1
        const val USER = 2
    }

    private val mBinding: PkActivityBinding by viewBindingActivity(PkActivityBinding::bind)

    private val viewModel: PkViewModel by viewModels()

    private val myPkAdapter by lazy { MultiProductAdapter() }

    private val historyPkAdapter by lazy { MultiProductAdapter() }

    private val recommendPkAdapter by lazy { MultiProductAdapter() }

    /**
     * Filled by ARouter.inject in initView. It stays empty until then, and every load, manage and
     * add call passes it through.
     */
    @JvmField
    @Autowired(name = "pkClassId")
    var pkClassId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // refreshList further down is the @Subscribe handler for RefreshListEvent.PK. This
        // observer is attached to the activity's lifecycle here.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    /**
     * Attached to each tab view. Returning false leaves the tab's own click handling intact, so
     * the tab is still selected on release while the lock is already USER.
     */
    private fun onTabTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> scrollLockState = ScrollLock.USER

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The unlock is delayed so that the smooth scroll started by the tab selection
                // does not call onScrollChange while the lock is IDLE. Otherwise that scroll would
                // re-select a different tab mid-way.
                mBinding.userNslList.postDelayed(
                    { scrollLockState = ScrollLock.IDLE },
                    UNLOCK_SCROLL_DELAY_MS,
                )
            }
        }
        return false
    }

    /**
     * Handles only the change button inside a my-list row and opens the model-change screen for
     * that row's product. The last three request arguments are passed as the fixed values shown.
     */
    private fun onChangeModelClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        if (view.id == R.id.tv_change) {
            val product = myPkAdapter.getItem(position).product
            PkJumpUtil.jumpChangeModelActivity(
                product.id,
                JaPkProductListReq(
                    LoginHelper.getUserId(),
                    product.serialId,
                    product.resourceId,
                    "",
                    0,
                    0,
                ),
            )
        }
    }

    /**
     * Maps the scroll offset to the section currently shown. Boundaries are cumulative section
     * heights plus margins, so the first matching branch wins where ranges meet. Example: the my
     * list has margins 10 and 10 and height 400, giving myPkBottom 420. History has no margins and
     * height 300, giving historyBottom 720. A scrollY of 420 selects tab 0, and 500 selects the
     * history tab.
     */
    private fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // While a finger is on the tab bar, scrolling must not move the selection the user is
        // making.
        if (scrollLockState == ScrollLock.USER) return

        val myPkBottom = getMyPkBottom()
        val historyBottom = getHistoryBottom()

        when {
            scrollY in 0..myPkBottom -> {
                selectTab(0)
            }

            scrollY in myPkBottom..historyBottom -> {
                // Looked up by title because the history tab can be removed, which shifts the
                // index of the tab after it.
                selectTab(findTabIndex("浏览历史"))
            }

            scrollY in historyBottom..Int.MAX_VALUE -> {
                selectTab(findTabIndex(pkTabTitle))
            }
        }
    }

    /**
     * The comparison is capped at nine products. A missing total counts as 0, so nothing is
     * blocked before the first count arrives.
     */
    private fun isSelectionFull(): Boolean {
        return (viewModel.totalCountLiveData.value ?: 0) >= 9
    }

    /**
     * Example: count 0 shows the plain label, and count 3 shows the label followed by (3).
     */
    private fun updateStartButton(count: Int) {
        mBinding.userSelectBar.setRightText(
            if (count <= 0) {
                "开始对比"
            } else {
                "开始对比($count)"
            },
        )
        // A comparison needs at least two products, so one ticked product still leaves the button
        // disabled.
        mBinding.userSelectBar.setRightEnabled(count > 1)
    }

    private fun refreshPkList() {
        viewModel.getAllPkList(pkClassId)
    }

    override fun getLayoutId(): Int = R.layout.pk_activity

    override fun initData() {
        refreshPkList()
    }

    override fun initListener() {
        setupTabTouchListeners()
        mBinding.userTabPk.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab selection scrolls only while the lock is USER. Selections made by
                    // onScrollChange happen while it is IDLE, so they do not trigger a scroll
                    // back.
                    if (scrollLockState == ScrollLock.IDLE) return

                    val title = tab.text
                    when (title) {
                        "我的对比" -> {
                            // The target is the section's on-screen top minus its top margin.
                            // scrollToTab turns that into a scroll distance.
                            scrollToTab(mBinding.userLlMyPk.getTopWithMargin())
                        }

                        "浏览历史" -> {
                            scrollToTab(mBinding.userLlHistoryPk.getTopWithMargin())
                        }

                        pkTabTitle -> {
                            scrollToTab(mBinding.userLlRecommendPk.getTopWithMargin())
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            },
        )
        mBinding.userNslList.setOnScrollChangeListener(
            View.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChange(scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
            },
        )
        mBinding.userTitleBar.setRightClickListener {
            PkJumpUtil.jumpPkManageActivity(pkClassId)
        }
        mBinding.userSrlPk.setOnRefreshListener { refreshLayout ->
            refreshPkList()
        }
        mBinding.userSelectBar.setOnLeftClick {
            PkJumpUtil.jumpAddModelActivity(pkClassId, "", detailTitleEntity)
        }
        mBinding.userSelectBar.setOnRightClick {
            // Only ticks in the history and recommended lists need adding first. The my list is
            // already synced with the server through selectPkList and unSelectPkList.
            val recommendIds = getCheckedRecommendIds()
            val historyIds = getCheckedHistoryIds()
            if (recommendIds.isEmpty() && historyIds.isEmpty()) {
                jumpParamsPkActivity(pkClassId, detailTitleEntity)
                return@setOnRightClick
            }
            // The recommended ids come first, then the history ids. The jump happens later, in the
            // batchAddPkResultFlow collector.
            viewModel.batchAddPk(recommendIds + historyIds)
        }
        myPkAdapter.setOnItemChildClickListener { adapter, view, position ->
            onChangeModelClick(adapter, view, position)
        }
        myPkAdapter.setOnItemClickListener({ adapter, view, position ->
            onItemCheckClick(1, view, position)
        })
        historyPkAdapter.setOnItemClickListener({ adapter, view, position ->
            onItemCheckClick(2, view, position)
        })
        recommendPkAdapter.setOnItemClickListener({ adapter, view, position ->
            onItemCheckClick(3, view, position)
        })
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        observeRefreshLayout(viewModel, mBinding.userSrlPk, this)
        // Every emission re-renders all three lists in a fixed order. Each render resets its
        // adapter and its count in the view model.
        viewModel.pkGroupFlow.collectIn(this) { pkGroup ->
            renderMyPk(pkGroup.myPkList)
            renderHistory(pkGroup.historyPkList)
            renderRecommend(pkGroup.recommendPkList)
        }
        viewModel.totalCountLiveData.observe(this) { count ->
            count ?: return@observe
            updateStartButton(count)
        }
        viewModel.batchAddPkResultFlow.collectIn(this) {
            // After a batch add, the lists are reloaded and rendered first. The comparison screen
            // is then opened even when the reload gives null.
            viewModel.refreshAllPkList(pkClassId).observe(this) { pkGroup ->
                pkGroup?.let { group ->
                    renderMyPk(group.myPkList)
                    renderHistory(group.historyPkList)
                    renderRecommend(group.recommendPkList)
                }
                jumpParamsPkActivity(pkClassId, detailTitleEntity)
            }
        }
    }

    override fun initView() {
        // Must run before anything reads pkClassId or detailTitleEntity, because those fields are
        // filled by this injection.
        ARouter.getInstance().inject(this)
        tabTitles.forEach { title ->
            mBinding.userTabPk.addTab(mBinding.userTabPk.newTab().setText(title))
        }
        // All three lists are set up with the same adapter argument 2 and the same 1dp divider,
        // with no divider after the last row.
        mBinding.userRvMyPk.setupVerticalDivider(myPkAdapter, 2) {
            val divider = ListDividerDecoration(this@PkActivity)
            divider.setDividerDrawable(BaseR.drawable.base_rv_1dp_vertical_margin_divider)
            divider.setShowLastDivider(false)
            it.addItemDecoration(divider)
        }
        mBinding.userRvHistoryPk.setupVerticalDivider(historyPkAdapter, 2) {
            val divider = ListDividerDecoration(this@PkActivity)
            divider.setDividerDrawable(BaseR.drawable.base_rv_1dp_vertical_margin_divider)
            divider.setShowLastDivider(false)
            it.addItemDecoration(divider)
        }
        mBinding.userRvRecommendPk.setupVerticalDivider(recommendPkAdapter, 2) {
            val divider = ListDividerDecoration(this@PkActivity)
            divider.setDividerDrawable(BaseR.drawable.base_rv_1dp_vertical_margin_divider)
            divider.setShowLastDivider(false)
            it.addItemDecoration(divider)
        }
        // Uses the same condition as pkTabTitle, so the section header and its tab title always
        // agree.
        if (AppConfigUtils.isHotPk()) {
            mBinding.tvHeaderRecommend.text = "热门对比"
        } else {
            mBinding.tvHeaderRecommend.text = "推荐对比"
        }
    }

    /**
     * 1：我的对比
     * 2：浏览历史
     * 3：推荐对比
     */
    private fun onItemCheckClick(listType: Int, view: View, position: Int) {
        // The checkbox is read before anything changes it, so isChecked here is the state before
        // this tap.
        val checkBox: CheckBox = view.findViewById(R.id.user_cb_item)
        // Any listType other than 1 to 3 gives null and the tap is ignored.
        val item = when (listType) {
            1 -> {
                myPkAdapter.getItem(position)
            }

            2 -> {
                historyPkAdapter.getItem(position)
            }

            3 -> {
                recommendPkAdapter.getItem(position)
            }

            else -> {
                null
            }
        } ?: return

        if (checkBox.isChecked) {
            // Only the my list is stored on the server. Its checkbox updates only after the
            // LiveData returned by the view model emits, while the other lists update locally at
            // once.
            if (listType == 1) {
                viewModel.unSelectPkList(listOf(item.product.id)).observe(this) { errorInfo ->
                    updateCheckedState(listType, false, position)
                }
            } else {
                updateCheckedState(listType, false, position)
            }
        } else {
            // Only adding a tick is blocked at nine. Removing a tick always goes through.
            if (isSelectionFull()) {
                ToastUtils.show("已经超过9款产品了~")
                return
            }

            if (listType == 1) {
                viewModel.selectPkList(listOf(item.product.id)).observe(this) { errorInfo ->
                    updateCheckedState(listType, true, position)
                }
            } else {
                updateCheckedState(listType, true, position)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTabTouchListeners() {
        (mBinding.userTabPk[0] as? ViewGroup)?.let { parent ->
            for (i in 0 until parent.childCount) {
                parent[i].setOnTouchListener { view, event ->
                    onTabTouch(view, event)
                }
            }
        }
    }

    /**
     * After flipping one row, the whole list's checked rows are recounted rather than adjusted by
     * one. For example, two rows ticked and one more tapped sends 3 to the view model.
     */
    private fun updateCheckedState(listType: Int, checked: Boolean, position: Int) {
        when (listType) {
            1 -> {
                myPkAdapter.data[position].isChecked = checked
                myPkAdapter.notifyItemChanged(position)
                viewModel.setFirstCountValue(myPkAdapter.data.filter { it.isChecked }.size)
            }

            2 -> {
                historyPkAdapter.data[position].isChecked = checked
                historyPkAdapter.notifyItemChanged(position)
                viewModel.setSecondCountValue(historyPkAdapter.data.filter { it.isChecked }.size)
            }

            3 -> {
                recommendPkAdapter.data[position].isChecked = checked
                recommendPkAdapter.notifyItemChanged(position)
                viewModel.setThirdCountValue(recommendPkAdapter.data.filter { it.isChecked }.size)
            }
        }
    }

    private fun jumpParamsPkActivity(pkClassId: String, detailTitleEntity: DetailTitleEntity?) {
        PkJumpUtil.jumpParamsPkActivity(pkClassId, detailTitleEntity)
    }

    private fun renderMyPk(products: List<Product>) {
        // The 1 matches the listType used for this list in onItemCheckClick and
        // updateCheckedState. The initial checked state comes from the server's isSelected.
        showMyPkList(products.map { product -> MultiProduct(product, 1, product.isSelected) })
        mBinding.tvMyPrimary.bindPkClassName(products)
        viewModel.setFirstCountValue(products.filter { it.isSelected }.size)
    }

    /**
     * An empty history list removes its tab and section. A non-empty list reinserts the tab,
     * unselected, directly after the my-list tab, or at the end if that tab is missing.
     */
    private fun renderHistory(products: List<Product>) {
        if (products.isEmpty()) {
            val tab = findTabIndex("浏览历史")
            if (tab != -1) {
                mBinding.userTabPk.removeTabAt(tab)
            }
        } else {
            if (!hasTab("浏览历史")) {
                val myPkTabIndex = findTabIndex("我的对比")
                if (myPkTabIndex == -1) {
                    mBinding.userTabPk.addTab(mBinding.userTabPk.newTab().setText("浏览历史"), false)
                } else {
                    mBinding.userTabPk.addTab(mBinding.userTabPk.newTab().setText("浏览历史"), myPkTabIndex + 1, false)
                }
            }
        }
        // A bar with a single tab has nothing to switch between, so it is hidden.
        mBinding.userTabPk.setVisible(mBinding.userTabPk.tabCount != 1)
        mBinding.userLlHistoryPk.setVisible(products.isNotEmpty())
        val items = products.map {
            MultiProduct(it, 2, it.isSelected)
        }
        mBinding.tvHistoryPrimary.bindPkClassName(products)
        historyPkAdapter.setList(items)
        viewModel.setSecondCountValue(products.filter { it.isSelected }.size)
    }

    /**
     * Works like renderHistory, but the tab goes right after the history tab, or at the end when
     * history has no tab. It must run after renderHistory so that the history tab's position is
     * current.
     */
    private fun renderRecommend(products: List<Product>) {
        if (products.isEmpty()) {
            val tab = findTabIndex(pkTabTitle)
            if (tab != -1) {
                mBinding.userTabPk.removeTabAt(tab)
            }
        } else {
            if (!hasTab(pkTabTitle)) {
                val historyPkTabIndex = findTabIndex("浏览历史")
                if (historyPkTabIndex == -1) {
                    mBinding.userTabPk.addTab(mBinding.userTabPk.newTab().setText(pkTabTitle), false)
                } else {
                    mBinding.userTabPk.addTab(mBinding.userTabPk.newTab().setText(pkTabTitle), historyPkTabIndex + 1, false)
                }
            }
        }
        // Checked again here because this render can change the tab count after renderHistory did.
        mBinding.userTabPk.setVisible(mBinding.userTabPk.tabCount != 1)
        mBinding.userLlRecommendPk.setVisible(products.isNotEmpty())
        val items = products.map {
            MultiProduct(it, 3, it.isSelected)
        }
        mBinding.tvRecommendPrimary.bindPkClassName(products)
        recommendPkAdapter.setList(items)
        viewModel.setThirdCountValue(products.filter { it.isSelected }.size)
    }

    /**
     * Only the first product's category name is used. The badge background shows only when that
     * name is non-empty, and the text is set even when it is null.
     */
    private fun TextView.bindPkClassName(products: List<Product>) {
        val pkClassName = products.firstOrNull()?.thirdCategoryName
        if (pkClassName.isNullOrEmpty()) {
            background = null
        } else {
            setBackgroundResource(R.drawable.pk_primary_bg)
        }
        text = pkClassName
    }

    // Returns the last tab whose text matches, or -1.
    private fun findTabIndex(title: String): Int {
        var tabIndex = -1
        // The range includes tabCount. getTabAt returns null for that index, so the extra step
        // matches nothing.
        for (index in 0..mBinding.userTabPk.tabCount) {
            val tabAt = mBinding.userTabPk.getTabAt(index)
            if (tabAt?.text == title) {
                tabIndex = index
            }
        }
        return tabIndex
    }

    private fun hasTab(title: String): Boolean {
        return findTabIndex(title) != -1
    }

    /**
     * Measured in scroll coordinates from 0, with the history section stacked directly below the
     * my-list section.
     */
    private fun getHistoryBottom(): Int {
        val myPkBottom = getMyPkBottom()
        return myPkBottom + ((mBinding.userLlHistoryPk.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
            mBinding.userLlHistoryPk.height +
            ((mBinding.userLlHistoryPk.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
    }

    /**
     * Counts only the my-list section's own margins and height, starting from offset 0.
     */
    private fun getMyPkBottom(): Int {
        return ((mBinding.userLlMyPk.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
            mBinding.userLlMyPk.height +
            ((mBinding.userLlMyPk.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
    }

    private fun getCheckedHistoryIds(): List<String> {
        // Batch add and select or unselect in my list all send product.id.
        return historyPkAdapter.data.filter { it.isChecked }.map { it.product.id }
    }

    /**
     * Sends product.id, the same id that getCheckedHistoryIds uses.
     */
    private fun getCheckedRecommendIds(): List<String> {
        return recommendPkAdapter.data.filter { it.isChecked }.map { it.product.id }
    }

    private fun selectTab(tabIndex: Int) {
        mBinding.userTabPk.selectTab(mBinding.userTabPk.getTabAt(tabIndex))
    }

    /**
     * Screen Y of the scroll view, captured on the first tab-driven scroll and reused after that.
     */
    private var tabScreenY = 0

    /**
     * Turns a section's screen position into a relative scroll. Example: a section top at 880 on
     * screen with the scroll view at 200 gives dy 680, so the content moves up by 680.
     */
    private fun scrollToTab(target: Int) {
        if (tabScreenY == 0) {
            val location = IntArray(2)
            mBinding.userNslList.getLocationOnScreen(location)
            tabScreenY = location[1]
        }
        val dy = target - tabScreenY
        mBinding.userNslList.run {
            // Flings and also smooth-scrolls by the same dy, passing 50 as the duration argument.
            fling(dy)
            smoothScrollBy(0, dy, 50)
        }
    }

    private fun View.getTopWithMargin(): Int {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val top = location[1]
        val margin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // Subtracting the margin makes the scroll stop with the section's top margin still visible
        // above it.
        return top - margin
    }

    /**
     * Injected by ARouter and may stay null. It is passed through unchanged to the add and
     * comparison screens.
     */
    @JvmField
    @Autowired
    var detailTitleEntity: DetailTitleEntity? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshListEvent.PK) {
        refreshPkList()
    }

    /**
     * The section's header and card background show only when the list has items, so an empty my
     * list leaves no empty card.
     */
    private fun showMyPkList(products: List<MultiProduct>) {
        mBinding.userLlMyPkHeader.setVisible(products.isNotEmpty())
        if (products.isNotEmpty()) {
            mBinding.userLlMyPk.setBackgroundResource(R.drawable.pk_rv_item_bg)
        } else {
            mBinding.userLlMyPk.background = null
        }
        myPkAdapter.setList(products)
    }
}
