/*
 * Shows the logged-in user's profile, read from LoginHelper, and opens an editor for each field.
 * initData copies the nickname, company, industry and job into their rows and passes the whole
 * record to the header view. onNewIntent runs initData again, so an existing instance reloads the
 * stored record when a new intent reaches it. bindListeners opens a camera/album dialog from the
 * avatar row and, through UserJumpUtil, an edit screen from each text row.
 */
package com.welvodor.inohome.user.ui.activity.userinfo

import android.content.Intent
import app.bar.BarConfig
import statusbar.ColorBarConfigImpl
import app.ids.LayoutIds
import app.injection2.InjectableUserInfoActivity
import app.res.ColorRes2 as ColorResources
import viewext.onClick as setOnClick
import com.welvodor.inohome.base.viewbinding.findRootView
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.common.ui.dialog.CameraAlbumDialog
import com.welvodor.inohome.user.databinding.UserInfoActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_user/personal/info")
@ExperimentalCoroutinesApi
@FlowPreview
class UserInfoActivity : InjectableUserInfoActivity() {

    override fun getToolbarConfig(): BarConfig {
        return ColorBarConfigImpl(
            getColor(ColorResources.common_bg_gray),
            this
        )
    }

    /**
     * Re-reads the record so the rows show whatever LoginHelper holds now, not what was loaded on
     * first start.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initData()
    }

    override fun getLayoutId(): Int = LayoutIds.user_info_activity

    private val bindingDelegate = viewBindingActivity { UserInfoActivityBinding.bind(findRootView(it)) }

    private val mBinding: UserInfoActivityBinding by bindingDelegate

    override fun initData() {
        // When no user record is stored (null), nothing is written and every view keeps its
        // previous text.
        val userInfo = LoginHelper.getUserInfo()
        userInfo?.let { info ->
            mBinding.userNickName.setContentText(info.nickName)
            mBinding.userCompanyName.setContentText(info.company)
            mBinding.userIndustryName.setContentText(info.industry)
            mBinding.userJobName.setContentText(info.job)
            mBinding.userInfoView.setUserInfo(info)
        }
    }

    override fun bindListeners() {
        mBinding.userAvatarLayout.setOnClick {
            CameraAlbumDialog().setOnDismissListener {
                // When the dialog closes, only the header view is refreshed from the stored
                // record; the four text rows are left as they are.
                LoginHelper.getUserInfo()?.let { info ->
                    mBinding.userInfoView.setUserInfo(info)
                }
            }.show(supportFragmentManager)
        }
        // Each editor gets the current stored value, or an empty string when no user record is
        // stored.
        mBinding.userNickName.setOnClick { UserJumpUtil.jumpModifyNameActivity(LoginHelper.getUserInfo()?.nickName.orEmpty()) }
        mBinding.userCompanyName.setOnClick { UserJumpUtil.jumpModifyCompanyActivity(LoginHelper.getUserInfo()?.company.orEmpty()) }
        mBinding.userIndustryName.setOnClick { UserJumpUtil.jumpModifyIndustryActivity(LoginHelper.getUserInfo()?.industry.orEmpty()) }
        mBinding.userJobName.setOnClick { UserJumpUtil.jumpModifyJobActivity(LoginHelper.getUserInfo()?.job.orEmpty()) }
    }


}
