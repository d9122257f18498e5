/*
 * Asks for the account email at the start of the forgot-password flow and checks it through
 * LoginViewModel before moving on. The next button is enabled only while the typed text passes the
 * email check. A click records the email and sends the check. Each emission of the check-state
 * flow then opens the verify-code screen with that recorded email.
 */
package com.welvodor.inohome.user.ui.activity.password

import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import base.BaseActivity as BaseBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.utils.AccountJumpUtil
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.databinding.UserForgotPwdValidateActivityBinding
import com.welvodor.inohome.user.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.util.Validators
import viewext.getTextStr
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

@Route(path = "/module_user/forgotPassword/validate")
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class PasswordForgotValidateActivity : BaseBindingActivity() {

    private val mBinding by viewBindingActivity(UserForgotPwdValidateActivityBinding::bind)
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Holds the email captured at click time, so later edits to the field do not change what is
     * passed to the next screen.
     */
    private var checkedEmail = ""

    override fun initListener() {
        mBinding.userEtEmail.addTextChangedListener {
            mBinding.btnNext.isEnabled = Validators.isEmailValid(it.toString())
        }
        mBinding.btnNext.setOnClickListener {
            checkedEmail = mBinding.userEtEmail.getTextStr()
            viewModel.checkEmailRegister(2, checkedEmail)
        }
    }

    override fun initObserver() {
        observeLoading(viewModel, this)
        // Every emission opens the verify-code screen with the email that the check was sent for.
        viewModel.checkEmailStateProperty.collectIn(this) {
            AccountJumpUtil.jumpPasswordForgotVerifyCodeActivity(
                checkedEmail
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.user_forgot_pwd_validate_activity
}
