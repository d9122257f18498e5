/*
 * Shows a paged list of the users followed by the user in the "userId" intent extra, and titles it
 * as the viewer's own follows when that id equals the logged-in user's id. Page requests from the
 * refresh layout go to UserViewModel.getStarList with the target id, index and size. The flow from
 * getStarList() fills the adapter, replacing rows on a first page and appending later pages. An
 * EventBusLifecycleObserver is added in onCreate, and cancelStar handles CancelStarEvent on the
 * main thread by reloading the list, so an unfollow made elsewhere shows up here.
 */
package com.welvodor.inohome.user.ui.activity.userinfo

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import app.injection2.InjectableMyStarsActivity
import app.ids.LayoutIds
import app.res.ColorRes2 as ColorRes
import com.welvodor.inohome.user.databinding.UserStarsActivityBinding
import app.user.adapter.StarAdapter
import com.welvodor.inohome.base.bridge.event.post.CancelStarEvent
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.inohome.base.widget.controller.observeRefreshLayout as bindRefreshLayout
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import statusbar.Callback2
import statusbar.ColorBarConfigImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import recyclerext.setup

/**
 * 我的关注页面
 */
@AndroidEntryPoint
@Route(path = "/module_user/personal/myStars")
@ExperimentalCoroutinesApi
@FlowPreview
class MyStarsActivity : InjectableMyStarsActivity() {

    private val mBinding by viewBindingActivity(UserStarsActivityBinding::bind)

    private val viewModel by viewModels<UserViewModel>()

    /**
     * Lazy and reused, so initRecyclerView and the page collector share one adapter.
     */
    private val adapter by lazy { StarAdapter() }

    //<editor-fold desc="生命周期">

    override fun createBarConfig(): Callback2 =
        ColorBarConfigImpl(getColor(ColorRes.common_bg_gray), this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added right after super.onCreate, so the observer is in place for the following
        // lifecycle events. cancelStar only receives events while this activity is registered with
        // EventBus.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun initViews() {
        mBinding.toolbar.setTitleContent(if (isSelf) "我的关注" else "他的关注")
    }

    override fun initObservers() {
        bindRefreshLayout(viewModel, mBinding.userSrlStars, this)
        viewModel.observeLoading(this)

        // A first page replaces the rows and later pages append. After a reload, the first page
        // therefore clears any follow that was removed.
        viewModel.getStarList().collectIn(this) { pageInfo ->
            if (pageInfo.isFirstPage) {
                adapter.setList(pageInfo.list)
            } else {
                adapter.addData(pageInfo.list)
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="属性">

    private val targetUserId: String get() = intent.getStringExtra("userId") ?: ""

    /**
     * Compares the logged-in id with the intent extra on every read.
     */
    private val isSelf: Boolean get() = LoginHelper.getUserId() == targetUserId

    //</editor-fold>

    //<editor-fold desc="取关">

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cancelStar(event: CancelStarEvent) {
        // The event's contents are ignored. Any cancel triggers a reload rather than removing a
        // single row, which also resets paging to the first page.
        mBinding.userSrlStars.reloadPage()
    }

    //</editor-fold>

    //<editor-fold desc="刷新">

    override fun getLayoutId(): Int = LayoutIds.user_stars_activity

    override fun initListeners() {
        // Each request carries the layout's page index and size, plus the target id read fresh
        // from the intent.
        mBinding.userSrlStars.setOnRequestBlock { pageIndex, pageSize ->
            viewModel.getStarList(targetUserId, pageIndex, pageSize)
        }
        // The first page is asked once the request block is set (the base runs initViews before initListeners).
        mBinding.userSrlStars.reloadPage()
    }

    //</editor-fold>

    //<editor-fold desc="列表">

    override fun initRecyclerView() {
        // Attaches the same adapter that the star-list collector updates.
        mBinding.userRvStars.setup(adapter)
    }

    //</editor-fold>
}
