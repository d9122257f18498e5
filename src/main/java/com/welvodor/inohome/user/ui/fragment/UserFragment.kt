/*
 * Builds the user module's personal screen: a header with an avatar and nickname, plus entries for
 * settings, profile, a configurable web link, sharing the app, feedback and a debug page. initView
 * wires each entry's click to a jump and, for most, a statistics event. observeViewModel collects
 * two view-model flows: one shows or hides the configurable entry, the other redraws the header
 * and writes the user back to LoginHelper. refreshData and onResume trigger the requests behind
 * those flows, and onResume only fetches when logged in. Whether the header shows a user or the
 * guest state is decided by LoginHelper's login check, not by whether a user object is present.
 */
package com.welvodor.inohome.user.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toolbar
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.FeedbackEntity
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil
import com.welvodor.inohome.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.utils.AppExit
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.utils.ViewFinder
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.external.share.ShareDialog
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.databinding.UserFragmentBinding
import com.welvodor.inohome.user.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.user.di.UserHiltFragment
import app.res.StringResources
import viewext.ViewUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import com.welvodor.inohome.base.viewbinding.viewBindingFragment

/**
 * Registered with ARouter under this path, so it can be created from the path string.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_user/personal")
class UserFragment : UserHiltFragment() {

    private val viewModel: UserViewModel by viewModels()
    private val mBinding: UserFragmentBinding by viewBindingFragment(UserFragmentBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.user_fragment
    }

    override fun initView() {
        ViewUtils.setOnClick(mBinding.userToolbar.findViewById<View>(R.id.user_iv_setting)) {
            UserJumpUtil.jumpSettingActivity()
            PalmHouseStatistics.eventMyNavigationSetting()
        }
        ViewUtils.setOnClick(mBinding.userAvatar) {
            UserJumpUtil.jumpUserInfoActivity()
            PalmHouseStatistics.eventMyNavigationUserInfo()
        }
        // Tapping the nickname reuses the avatar's handler, so both open the profile and log the
        // same event.
        ViewUtils.setOnClick(mBinding.userNickName) {
            mBinding.userAvatar.performClick()
        }

        // Entry to the debug page, only shown in debug mode
        if (AppExit.isDebugMode()) {
            mBinding.infoItem.visibility = View.VISIBLE
            mBinding.infoItem.setOnClickListener {
                UserJumpUtil.jumpDebugActivity()
            }
        } else {
            mBinding.infoItem.visibility = View.GONE
        }
        ViewUtils.setOnClick(mBinding.userItr) {
            // The URL comes from the tag set in observeViewModel; before any config arrives the
            // tag is unset, and the safe cast passes null instead of throwing.
            CommonJumpUtil.jumpWebViewActivity(
                "",
                mBinding.userItr.tag as? String
            )
        }
        ViewUtils.setOnClick(mBinding.userShareApp) {
            // Sharing needs a login; guests are sent to the login page instead.
            if (LoginHelper.isLogin()) {
                val shareParams = ShareH5ParamsGenerate.generateParams(0)
                val shareDialog = ShareDialog(requireContext())
                shareDialog.setShareListener { _, _ ->
                    PalmHouseStatistics.eventMyNavigationShareApp()
                }
                // The share id is fetched with the generated request before the dialog shares; the
                // listener logs its event on any callback and ignores both arguments.
                shareDialog.fetchShareId(shareParams.req)
                shareDialog.share(
                    shareParams.shareTitle,
                    shareParams.shareDesc,
                    shareParams.shareH5Url,
                    null,
                    shareParams.shareBitmap
                )
            } else {
                UserJumpUtil.jumpLoginHomePage()
            }
        }
        ViewUtils.setOnClick(mBinding.userFeedback) {
            UserJumpUtil.jumpFeedbackActivity(FeedbackEntity(sourceType = 1))
            PalmHouseStatistics.eventMyNavigationFeedback()
        }
    }

    /**
     * Paints from the cached user at once, so the header has content before the network result
     * arrives.
     */
    override fun refreshData() {
        viewModel.requestMineItrConfig()
        refreshUserInfo(LoginHelper.getUserInfo())
    }

    override fun observeViewModel() {
        viewModel.mineItrConfig.collectIn(this) {
            // A null config hides both the entry and its divider. Otherwise the label comes from
            // configValue, and the tag stores the URL, which is null when params is missing.
            if (it == null) {
                ViewUtils.setVisible(mBinding.userItr, false)
                ViewUtils.setVisible(mBinding.userDividerItr, false)
            } else {
                ViewUtils.setVisible(mBinding.userItr, true)
                ViewUtils.setVisible(mBinding.userDividerItr, true)
                mBinding.userItr.setLabelText(it.configValue)
                mBinding.userItr.tag = it.params?.url
            }
        }

        viewModel.userInfo.collectIn(this) {
            var user = it
            // A null emission falls back to the cached user. Any non-null user is stored back, so
            // the cache follows the latest copy; with a null emission that rewrites the same
            // cached user.
            if (user == null) {
                user = LoginHelper.getUserInfo()
            }
            refreshUserInfo(user)
            if (user != null) {
                LoginHelper.updateUserInfo(user)
            }
        }
    }

    private fun refreshUserInfo(user: UserInfo?) {
        // If logged in with a null user, the header is left as it was; if logged out, the guest
        // state shows even when a user is passed.
        if (LoginHelper.isLogin()) {
            user?.let {
                mBinding.userNickName.text = it.nickName
                mBinding.userAvatar.setUserInfo(it)
            }
        } else {
            showLoggedOut()
        }
    }

    private fun showLoggedOut() {
        mBinding.userAvatar.clear()
        mBinding.userNickName.text = ResourceUtils.getString(StringResources.user_login_or_register)
    }

    override fun initViews() {
        super.initViews()
        val tooBar = mBinding.userToolbar
        val titleAdditionView = ViewFinder.inflateLayout(R.layout.user_title_addition_layout)
        val lp = Toolbar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // END gravity places the extra title layout at the toolbar's trailing edge.
        lp.gravity = Gravity.END
        titleAdditionView.layoutParams = lp
        tooBar.addView(titleAdditionView)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from login or the profile refreshes the data. The
        // customer order count is fetched only for the customer role.
        if (LoginHelper.isLogin()) {
            viewModel.requestMessageTotalCount()
            viewModel.requestUserInfo()
            if (LoginHelper.isCustomerRole()) {
                viewModel.requestCustomerOrderCount()
            }
        } else {
            showLoggedOut()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the binding's view exists when ImmersionBar adjusts the toolbar for
        // the status bar.
        ImmersionBar.setTitleBar(this, mBinding.userToolbar)
    }
}
