/*
 * An About screen that shows the app version, links to the official website, version introduction,
 * service and privacy pages, and an update check row. initView fills in the version label and asks
 * the view model to load version info. observeViewModel collects that info and switches the update
 * row between an "update available" state and an "up to date" state. Update events from the view
 * model open the update launcher on this activity.
 */
package com.welvodor.inohome.user.ui.activity.setting

import androidx.activity.viewModels
import app.databinding2.UserAboutActivityBinding
import app.ids.DrawableRes2
import app.ids.LayoutIds
import app.res.ColorRes2
import app.res.StringResources
import base.BaseActivity as BaseVB2Activity
import statusbar.Callback2 as ColorBarConfig
import statusbar.ColorBarConfigImpl
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.utils.AppUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.viewmodel.AboutViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import launcher.UpdateDialogLauncher as AppUpdateHandler
import viewext.onClick

@Route(path = "/module_user/personal/setting/about")
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class AboutActivity : BaseVB2Activity() {

    private val mBinding by viewBindingActivity(UserAboutActivityBinding::bind)

    private val viewModel: AboutViewModel by viewModels()

    /**
     * Tints the status bar with the common gray background color.
     */
    override fun getStatusBarConfig(): ColorBarConfig =
        ColorBarConfigImpl(getColor(ColorRes2.common_bg_gray), this)

    override fun initView() {
        // 获取版本号
        val v = AppUtils.getAppVersionName()
        // An empty version name leaves the label blank instead of a lone "V". For example, "1.2.0"
        // shows as "V1.2.0".
        mBinding.userAppVersion.text = if (v.isEmpty()) "" else "V$v"

        // The result is not read here; it reaches the versionInfoFlow collector in
        // observeViewModel.
        viewModel.loadVersionInfo()
    }

    override fun bindClickListeners() {
        mBinding.userOfficialWebsite.onClick {
            UserJumpUtil.jumpOfficialWebsite()
        }
        mBinding.userVersionContent.onClick {
            UserJumpUtil.jumpVersionIntroH5()
        }
        mBinding.userTvService.onClick {
            UserJumpUtil.jumpServiceH5()
        }
        mBinding.userTvPrivacy.onClick {
            UserJumpUtil.jumpPrivacyH5()
        }
        // Tapping the row asks the view model to check for an update; what follows comes back
        // through updateEventFlow.
        mBinding.userCheckUpdate.setOnClickListener {
            viewModel.checkUpdate()
        }
    }


    override fun observeViewModel() {
        // Ties the view model's loading state to this activity.
        observeLoading(viewModel, this)
        viewModel.versionInfoFlow().collectIn(this) {
            // needUpdate sets the row's text, whether it has the right arrow, and whether it is
            // clickable, all together.
            if (it.needUpdate) {
                // 有新版本
                mBinding.userCheckUpdate.setContentText(ResourceUtils.getString(StringResources.base_btn_update_available))
                mBinding.userCheckUpdate.setRightIcon(DrawableRes2.user_arrow_right)
                mBinding.userCheckUpdate.setClickable(true)
            } else {
                mBinding.userCheckUpdate.setContentText(ResourceUtils.getString(StringResources.user_tips_up_to_date))

                mBinding.userCheckUpdate.clearRightIcon()
                mBinding.userCheckUpdate.setClickable(false)
            }
        }
        viewModel.updateEventFlow().collectIn(this) {
            // Each emitted update event opens the update launcher with this activity as the host.
            AppUpdateHandler.start(this@AboutActivity, it)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.user_about_activity
}
