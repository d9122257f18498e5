/*
 * Shows users from NewerTaskViewModel in a RecyclerView. loadData asks the view model to load
 * interested users, and initObserver collects its interestedUsers stream and hands each emitted
 * list to the adapter. The base class decides when these hooks run.
 */
package com.welvodor.inohome.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.databinding.UserFollowInterestedActivityBinding
import com.welvodor.inohome.user.viewmodel.NewerTaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.user.adapter.UserFollowAdapter
import common.R as CommonR
import app.bar.BarConfig
import statusbar.ColorBarConfigImpl
import base.BaseActivity
import user.R
import com.welvodor.inohome.base.viewbinding.viewBinding
import recyclerext.setup

@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_user/personal/followInterested")
@ExperimentalCoroutinesApi
class FollowInterestedActivity : BaseActivity() {

    private val mBinding by viewBinding(UserFollowInterestedActivityBinding::bind)
    private val viewModel by viewModels<NewerTaskViewModel>()
    /**
     * Created lazily on first use, so initRecyclerView and the collector in initObserver share one
     * adapter instance.
     */
    private val mAdapter by lazy { UserFollowAdapter() }

    override fun getLayoutId(): Int = R.layout.user_follow_interested_activity
    /**
     * Tints the status bar with the common gray background colour.
     */
    override fun getStatusBarConfig(): BarConfig = ColorBarConfigImpl(getColor(CommonR.color.common_bg_gray), this)
    override fun loadData() {
        viewModel.loadInterestedUsers()
    }

    override fun initRecyclerView() = mBinding.recyclerView.setup(mAdapter)

    override fun initObserver() {
        // Ties the view model's loading state to this screen.
        viewModel.observeLoading(this)
        // Each emission is passed whole to setList.
        viewModel.interestedUsers.collectIn(this) { mAdapter.setList(it) }
    }
}
