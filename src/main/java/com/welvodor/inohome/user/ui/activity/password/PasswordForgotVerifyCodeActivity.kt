/*
 * Screen for the forgot-password step that checks the emailed code. It shows where the code went,
 * enables the next button only while the typed code passes Validators.isCodeValid, and offers a
 * resend that restarts the countdown. Pressing next sends the email and code to
 * LoginViewModel.validateEmailSmsCode. When validateEmailSmsStateProperty emits, the screen jumps
 * to the new-password screen with the email and code.
 */
package com.welvodor.inohome.user.ui.activity.password

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import base.BaseActivity as BaseVbActivity
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import app.ids.LayoutIds
import app.res.StringResources
import toast.ToastUtils
import app.util.MobileMasker
import app.util.Validators
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.utils.AccountJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.databinding.UserForgotPwdVerifyCodeActivityBinding
import com.welvodor.inohome.user.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 忘记密码-校验验证码界面
 */
@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_user/forgotPassword/verifyCode")
@AndroidEntryPoint
class PasswordForgotVerifyCodeActivity : BaseVbActivity() {

    private val mBinding by viewBindingActivity(UserForgotPwdVerifyCodeActivityBinding::bind)

    private val viewModel: LoginViewModel by viewModels()

    /**
     * A missing "email" extra becomes an empty string, which is then masked, resent and validated
     * unchanged.
     */
    private val mEmail by lazy { intent.getStringExtra("email") ?: "" }

    override fun getLayoutId(): Int {
        return LayoutIds.user_forgot_pwd_verify_code_activity
    }

    override fun initView() {
        // The tip's placeholder receives the email after MobileMasker.maskMobile.
        mBinding.tipView.text =
            String.format(getString(StringResources.common_tips_code_send), MobileMasker.maskMobile(mEmail))
    }

    override fun initListener() {
        mBinding.verifyCodeLayout.getVerifyCodeInput().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // This runs after every edit, so deleting characters disables the button again.
                mBinding.nextButton.isEnabled = Validators.isCodeValid(p0.toString())
            }
        })
        mBinding.nextButton.setOnClickListener { onNextClick(it) }
        mBinding.verifyCodeLayout.setOnVerifyBtnClick {
            // Each delivered value triggers the toast and countdown restart, and is handed to
            // fillDebugCode as the code.
            viewModel.sendEmailSms(2, mEmail).observe(this) {
                ToastUtils.e(StringResources.register_toast_has_sent_code)
                mBinding.verifyCodeLayout.startCountDown()
                fillDebugCode(it)
            }
        }
        // The countdown starts when the screen opens, without this screen sending a request.
        mBinding.verifyCodeLayout.startCountDown()
    }

    override fun initObserver() {
        observeLoading(viewModel, this)
        viewModel.validateEmailSmsStateProperty.collectIn(this) {
            // The code is read from the input when the state emits, so edits made after pressing
            // next are passed on.
            AccountJumpUtil.jumpPasswordForgotNewPwdActivity(mEmail, mBinding.verifyCodeLayout.getVerifyCode())
        }
    }

    private fun onNextClick(view: View) {
        viewModel.validateEmailSmsCode(2,
            mEmail, mBinding.verifyCodeLayout.getVerifyCode())
    }

    /**
     * DEBUG模式下，自动填充验证码
     */
    private fun fillDebugCode(code: String) {
        if (BaseConstant.Base.isDebug) {
            mBinding.verifyCodeLayout.getVerifyCodeInput().setText(code)
            // setText already fired afterTextChanged, and this line then replaces the validator's
            // result with a plain non-empty check.
            mBinding.nextButton.isEnabled = code.isNotEmpty()
        }
    }
}
