/*
 * Shows the email address currently bound to the account, taken from the "email" intent extra, and
 * lets the user begin changing it. A tap on the change button asks ChangeEmailViewModel to send a
 * code to that current address. When the result it returns emits, a toast is shown and the
 * verify-code screen opens for the same address. Loading state from the view model is observed
 * from initObserver.
 */
package com.welvodor.inohome.user.ui.activity.bindemail

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.bridge.utils.AccountJumpUtil
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.viewmodel.ChangeEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.UserBoundEmailBinding as UserBindEmailActivityBinding
import app.ids.LayoutIds
import app.res.StringResources
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import toast.ToastUtils
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import base.BaseActivity as BaseViewModelActivity

@Route(path = "/module_user/personal/setting/bindEmail")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class BindEmailActivity : BaseViewModelActivity() {
    override fun getLayoutId() = LayoutIds.user_bind_email_activity

    private val binding by viewBindingActivity(UserBindEmailActivityBinding::bind)

    private val viewModel: ChangeEmailViewModel by viewModels()

    /**
     * The extra is read lazily on first use, and a missing extra becomes an empty string rather
     * than null.
     */
    private val mEmail: String by lazy {
        intent.getStringExtra("email").orEmpty()
    }

    override fun initView() {
        binding.boundEmailText.text = mEmail
    }

    override fun initListener() {
        binding.changeBindButton.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // Each tap calls sendEmailSms again and observes a new result. 5 is passed here, where
            // BindNewEmailActivity passes 4.
            viewModel.sendEmailSms(5, mEmail)
                .observe(this) {
                    ToastUtils.show(StringResources.register_toast_has_sent_code)
                    // Passes false, where BindNewEmailActivity passes true after sending to the
                    // new address.
                    AccountJumpUtil.jumpVerifyEmailCodeActivity(mEmail, false)
                }
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
    }

}
