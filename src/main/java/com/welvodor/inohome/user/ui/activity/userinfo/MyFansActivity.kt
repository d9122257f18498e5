/*
 * Shows a paged list of fans for the user whose id arrives in the "userId" intent extra, and
 * titles it as the viewer's own fans when that id equals the logged-in user's id. The refresh
 * layout's request block passes each page index and size to UserViewModel.getFansList with the
 * target id. Separately, the flow from the no-argument getFansList() delivers page results into
 * one shared adapter.
 */
package com.welvodor.inohome.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import app.injection2.InjectableMyFansActivity
import app.ids.LayoutIds
import app.res.ColorRes2 as ColorRes
import com.welvodor.inohome.user.databinding.UserFansActivityBinding
import app.home.adapter.FansAdapter
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.widget.controller.observeRefreshLayout as bindRefreshLayout
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import statusbar.Callback2
import statusbar.ColorBarConfigImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import recyclerext.setup

/**
 * 我的粉丝页面
 */
@AndroidEntryPoint
@Route(path = "/module_user/personal/myFans")
@ExperimentalCoroutinesApi
@FlowPreview
class MyFansActivity : InjectableMyFansActivity() {

    /**
     * Binds the layout's views lazily, so the toolbar, refresh layout and list come from one
     * binding.
     */
    private val mBinding by viewBindingActivity(UserFansActivityBinding::bind)

    private val viewModel by viewModels<UserViewModel>()

    /**
     * Lazy and reused, so the list setup and the page collector fill the same instance.
     */
    private val adapter by lazy { FansAdapter() }

    //<editor-fold desc="生命周期">

    override fun createBarConfig(): Callback2 {
        // Colours the status bar to match the page's grey background.
        return ColorBarConfigImpl(getColor(ColorRes.common_bg_gray), this)
    }

    override fun initViews() {
        mBinding.toolbar.setTitleContent(if (isSelf) "我的粉丝" else "他的粉丝")
    }

    override fun initObservers() {
        // Hands the view model and refresh layout to the shared helper, scoped to this activity.
        bindRefreshLayout(viewModel, mBinding.userSrlFans, this)
        viewModel.observeLoading(this)

        // A first page replaces the rows, so a refresh drops stale fans; later pages append. For
        // example, a page of 20 followed by a second page of 20 shows 40 rows.
        viewModel.getFansList().collectIn(this) { pageInfo ->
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
     * Recomputed on every read from the intent extra, so no value is cached.
     */
    private val isSelf: Boolean get() = LoginHelper.getUserId() == targetUserId

    //</editor-fold>

    //<editor-fold desc="方法">

    override fun getLayoutId(): Int = LayoutIds.user_fans_activity

    //</editor-fold>

    //<editor-fold desc="刷新">

    override fun initListeners() {
        // The target id is read from the intent each time a page is requested.
        mBinding.userSrlFans.setOnRequestBlock { pageIndex, pageSize ->
            viewModel.getFansList(targetUserId, pageIndex, pageSize)
        }
        // The first page is asked once the request block is set (the base runs initViews before initListeners).
        mBinding.userSrlFans.reloadPage()
    }

    //</editor-fold>

    //<editor-fold desc="列表">

    override fun initRecyclerView() {
        mBinding.userRvFans.setup(adapter)
    }

    //</editor-fold>
}
