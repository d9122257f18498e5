/*
 * Screen where the user types their current password before changing it. Each edit re-checks the
 * field and enables the next button only for a valid password. Tapping next asks the view model to
 * verify the password, and its validateResult flow opens the new-password screen. The
 * forgot-password button sends a code to the same email and then opens the verify-code screen.
 */
package com.welvodor.inohome.user.ui.activity.password

import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.utils.AccountJumpUtil
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.databinding.UserChangePwdVerifyOldActivityBinding
import com.welvodor.inohome.user.viewmodel.ChangePasswordViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.util.Validators
import viewext.getTextStr

import viewext.onClick as clickWithTrigger

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import toast.ToastUtils

import com.welvodor.inohome.base.viewbinding.viewBindingActivity

import base.BaseActivity

// 修改密碼頁面 - 首頁 - 輸入舊密碼
@Route(path = "/module_user/changePassword/verifyOld")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class PasswordChangeVerifyOldActivity : BaseActivity() {

    private val mBinding by viewBindingActivity(UserChangePwdVerifyOldActivityBinding::bind)
    private val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Read lazily from the launching intent and falls back to an empty string when the extra is
     * absent. The same value feeds the tip text and both navigation paths.
     */
    private val mEmail by lazy { intent.getStringExtra("email") ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.user_change_pwd_verify_old_activity
    }

    override fun initListener() {
        mBinding.password.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs after every edit, so the button's state always follows the field's current
                // text.
                mBinding.userBtnNext.isEnabled = isInputValid()
            }

        })

        mBinding.userBtnForgotPassword.clickWithTrigger {
            // Each tap observes a newly returned result, and every value delivered to it shows the
            // toast and navigates.
            viewModel.sendEmailSms(2, mEmail)
                .observe(this) {
                    ToastUtils.show(com.welvodor.inohome.base.R.string.register_toast_has_sent_code)
                    AccountJumpUtil.jumpPasswordForgotVerifyCodeActivity(mEmail)
                }
        }

        mBinding.userBtnNext.clickWithTrigger {
            // No result is handled here: the outcome arrives through validateResult, which is
            // collected in initObserver.
            viewModel.validateOldPwd(mBinding.password.editText.getTextStr())
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)
        // Each emission opens the new-password screen for the same email.
        viewModel.validateResult.collectIn(this) {
            AccountJumpUtil.jumpChangePasswordNewPwdActivity(mEmail)
        }
    }


    override fun initView() {
        // The email is inserted into the tip through the format string.
        mBinding.verifyTip.text = String.format(
            getString(com.welvodor.inohome.base.R.string.password_tips_enter_old_password), mEmail
        )
    }

    private fun isInputValid(): Boolean =
        Validators.isEmailPasswordValid(mBinding.password.editText.getTextStr())
}
