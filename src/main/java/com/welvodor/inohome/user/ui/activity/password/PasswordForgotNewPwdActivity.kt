/*
 * Lets the user choose a new password at the end of the forgot-password flow, using the email and
 * verification code from the intent extras. Text listeners enable the confirm button only while
 * both fields pass the email-password check. A click compares the two inputs first, then asks
 * LoginViewModel to reset the password. The reset-state flow decides how the screen exits, and the
 * tip texts differ by login state in the same way.
 */
package com.welvodor.inohome.user.ui.activity.password

import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.MainJumpUtil
import com.welvodor.inohome.base.utils.ActivityNavigator
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.databinding.UserForgotPwdNewPwdActivityBinding
import com.welvodor.inohome.user.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import toast.ToastUtils
import viewext.onClick as click
import app.util.Validators
import viewext.getTextStr
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

@Route(path = "/module_user/forgotPassword/newPassword")
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class PasswordForgotNewPwdActivity : BaseActivity() {

    private val mBinding by viewBindingActivity(UserForgotPwdNewPwdActivityBinding::bind)
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Falls back to an empty string when the extra is absent, so the reset call and the formatted
     * tips still get a non-null value.
     */
    private val mEmail by lazy {
        intent.getStringExtra("email") ?: ""
    }

    private val mCode by lazy {
        intent.getStringExtra("verifyCode") ?: ""
    }

    override fun initListener() {
        // Both listeners recompute validity from both fields, so editing either one can disable
        // the button again.
        mBinding.etPassword.editText.addTextChangedListener {
            mBinding.userBtnOk.isEnabled = isFormValid()
        }

        mBinding.etConfirmPassword.editText.addTextChangedListener {
            mBinding.userBtnOk.isEnabled = isFormValid()
        }

        // 确定修改
        mBinding.userBtnOk.click {
            // Mismatch is checked only on click, not while typing, so the button can be enabled
            // with two different valid passwords; this toast stops the request in that case.
            if(isPasswordMismatch()){
                ToastUtils.show(getString(com.welvodor.inohome.base.R.string.login_toast_password_not_match))
                return@click
            }
            // Sends the confirmation field's text as the new password, together with the email and
            // code taken from the intent.
            viewModel.resetEmailPassword(
                mEmail,
                mBinding.etConfirmPassword.editText.getTextStr(),
                mCode
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        observeLoading(viewModel, this)
        // After a successful reset: a logged-in user goes back to main and is logged out,
        // otherwise the whole forgot-password flow is closed.
        viewModel.resetPasswordStateProperty.collectIn(this) {
            if (isLogin()) {
                MainJumpUtil.jumpMainActivity()
                LoginHelper.logout()
            } else {
                // Finishing the two earlier screens by class, besides this one, takes every step
                // of the flow off the back stack.
                ActivityNavigator.finishActivity(PasswordForgotValidateActivity::class.java)
                ActivityNavigator.finishActivity(PasswordForgotVerifyCodeActivity::class.java)
                finish()
            }
        }
    }

    override fun initView() {
        // Each branch formats its strings with mEmail; String.format ignores the extra argument
        // for a string that has no placeholder.
        if (isLogin()) {
            mBinding.tvTip1.text = getString(com.welvodor.inohome.base.R.string.password_tips_reset).format(mEmail)
            mBinding.tvTip2.text =
                getString(com.welvodor.inohome.base.R.string.password_tips_enter_new_password).format(mEmail)
            mBinding.etConfirmPassword.editText.hint =
                getString(com.welvodor.inohome.base.R.string.common_hint_confirm_password).format(mEmail)
        } else {
            mBinding.tvTip1.text =
                getString(com.welvodor.inohome.base.R.string.password_tips_new_password).format(mEmail)
            mBinding.tvTip2.text =
                getString(com.welvodor.inohome.base.R.string.password_tips_set_new_password).format(mEmail)
            mBinding.etConfirmPassword.editText.hint =
                getString(com.welvodor.inohome.base.R.string.common_hint_new_password_again).format(mEmail)
        }
    }

    private fun isLogin(): Boolean {
        return LoginHelper.isLogin()
    }

    /**
     * Compares the widgets' inputText values, while the validity check and the reset call read the
     * editText text.
     */
    private fun isPasswordMismatch() =
        mBinding.etPassword.inputText != mBinding.etConfirmPassword.inputText

    private fun isFormValid(): Boolean {
        return Validators.isEmailPasswordValid(mBinding.etPassword.editText.getTextStr()) &&
                Validators.isEmailPasswordValid(mBinding.etConfirmPassword.editText.getTextStr())
    }

    override fun getLayoutId(): Int = R.layout.user_forgot_pwd_new_pwd_activity
}
