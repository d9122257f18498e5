/*
 * Shows the account settings screen. It fills the email and UmId rows from LoginHelper, shows or
 * hides them by the user's role flags, and sends each row to a jump helper or a confirmation
 * dialog. loadData runs again on each onNewIntent. The cache-size text is refreshed on every
 * onResume and after a clean succeeds. Clearing and logout each go through a two-button dialog
 * that is built lazily on first tap, and clearing collects a CacheUtils flow inside
 * lifecycleScope, so it is cancelled when the activity is destroyed.
 */
package com.welvodor.inohome.user.ui.activity.setting

import android.app.Dialog
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.res.ColorRes2 as ColorRes
import app.res.BaseDrawables as DrawableRes
import app.res.StringResources as StringRes
import base.BaseActivity
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.bridge.utils.AccountJumpUtil
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.cache.CacheUtils
import com.welvodor.inohome.base.widget.controller.hideLoading
import com.welvodor.inohome.base.widget.controller.showLoading
import com.welvodor.inohome.base.widget.helper.DialogHelper
import com.welvodor.inohome.user.databinding.UserSettingActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import statusbar.Callback2
import statusbar.ColorBarConfigImpl
import toast.ToastUtils
import app.ids.LayoutIds
import viewext.ViewUtils

/**
 * 设置页面
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
@Route(path = "/module_user/personal/setting")
class SettingActivity : BaseActivity() {

    private val binding: UserSettingActivityBinding by viewBindingActivity(UserSettingActivityBinding::bind)

    override fun getLayoutId(): Int = LayoutIds.user_setting_activity

    override fun createStatusBarConfig(): Callback2 {
        return ColorBarConfigImpl(getColor(ColorRes.common_bg_gray), this)
    }

    override fun onResume() {
        super.onResume()

        // Recomputed on every resume, including each return from the screens this page opens.
        refreshCacheSize()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Called when this running instance receives a new intent, so the account rows are rebuilt
        // without creating a new activity.
        loadData()
    }

    override fun loadData() {
        // With no user info the method returns at once, so the rows keep their previous text and
        // visibility.
        val userInfo = LoginHelper.getUserInfo() ?: return
        binding.userEmail.setContentText(LoginHelper.getEmailAccount())
        // A null umId is shown as an empty string.
        binding.userUmAccount.setContentText(userInfo.umId ?: "")

        updateAccountVisibility(userInfo)
    }

    private fun updateAccountVisibility(info: UserInfo) {
        // The email row, its divider and the change-password row all follow canChangeEmail, so
        // they appear or hide together; the UmId row follows hasUmId alone.
        ViewUtils.setVisible(binding.userEmail, info.getRole().canChangeEmail)
        ViewUtils.setVisible(binding.divider, info.getRole().canChangeEmail)
        ViewUtils.setVisible(binding.userChangePassword, info.getRole().canChangeEmail)
        ViewUtils.setVisible(binding.userUmAccount, info.getRole().hasUmId)
    }

    override fun bindClickListeners() {
        ViewUtils.setClickListener(binding.userEmail) {
            AccountJumpUtil.jumpBindEmailActivity(LoginHelper.getEmailAccount())
        }
        ViewUtils.setClickListener(binding.userChangePassword) {
            AccountJumpUtil.jumpChangePasswordVerifyOldActivity(LoginHelper.getEmailAccount())
        }
        ViewUtils.setClickListener(binding.userClearCache) {
            cleanDialog.show()
        }
        ViewUtils.setClickListener(binding.userAbout) { UserJumpUtil.jumpAboutActivity() }
        ViewUtils.setClickListener(binding.accountCancel) {
            UserJumpUtil.jumpAccountCancelActivity()
        }
        ViewUtils.setClickListener(binding.userLogout) {
            exitDialog.show()
        }
    }

    override fun initView() {
        ViewUtils.setVisible(binding.userClearCache, false)
    }

    /**
     * 刷新缓存大小显示
     */
    private fun refreshCacheSize() {
        binding.userClearCache.setContentText(CacheUtils.getCacheSize())
    }

    /**清理缓存**/
    private fun clearCache() {
        lifecycleScope.launch {
            // The current size string is passed in; onStart shows the loading view before
            // collection starts, and catch only hides it, so a failed clean shows no message and
            // leaves the old size on the row.
            CacheUtils.clearCache(CacheUtils.getCacheSize())
                .onStart {
                    showLoading("正在清理")
                }
                .catch {
                    hideLoading()
                }
                .collect(CacheCleanCollector())
        }
    }

    inner class CacheCleanCollector: FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Each emitted string is placed into the success toast, and then the size row is read
            // again.
            hideLoading()
            ToastUtils.show("已清理并释放${value}空间",
                drawableId = DrawableRes.base_toast_success)
            refreshCacheSize()
        }
    }

    private val exitDialog: Dialog by lazy {
        DialogHelper.create2ButtonDialog(this, getString(StringRes.user_dialog_title_logout)) {
            // Confirming finishes the activity first and then calls LoginHelper.logout.
            finish()
            LoginHelper.logout()
        }
    }

    private val cleanDialog: Dialog by lazy {
        // Built once on the first tap and reused after that; confirming starts clearCache.
        DialogHelper.create2ButtonDialog(this, "是否清理缓存") { clearCache() }
    }

}
