/*
 * Runs the verification-code step of email registration. The tip shows the email passed through
 * MobileMasker.maskMobile, and Next is enabled only while the typed code passes
 * Validators.isCodeValid. Tapping Next asks RegisterViewModel to check the email and code. The
 * resend button calls sendEmailSms, and its result restarts the countdown. When validateResult
 * emits, the screen opens set-password with the email and the code then in the input.
 */
package com.welvodor.inohome.user.ui.activity.register

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.utils.AccountJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.databinding.UserRegisterVerifyCodeActivityBinding
import com.welvodor.inohome.user.viewmodel.RegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.ids.LayoutIds
import app.res.StringResources
import toast.ToastUtils
import base.BaseActivity
import app.util.MobileMasker
import app.util.Validators
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

@AndroidEntryPoint
@Route(path = "/module_user/register/verifyCode")
@ExperimentalCoroutinesApi
@FlowPreview
class EmailRegisterVerifyCodeActivity : BaseActivity() {

    private val mBinding: UserRegisterVerifyCodeActivityBinding by viewBindingActivity(UserRegisterVerifyCodeActivityBinding::bind)

    private val viewModel: RegisterViewModel by viewModels()

    /**
     * A missing "email" extra becomes an empty string, which is then shown and sent as is.
     */
    private val mEmail by lazy {
        intent.getStringExtra("email") ?: ""
    }

    override fun getLayoutId(): Int = LayoutIds.user_register_verify_code_activity

    override fun initView() {
        mBinding.verifyTip.text = String.format(getString(StringResources.common_tips_code_send), MobileMasker.maskMobile(mEmail))
    }

    override fun initListener() {
        mBinding.verifyCodeLayout.getVerifyCodeInput().addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Recomputed on every edit; a null Editable becomes the text "null".
                mBinding.btnNext.isEnabled = Validators.isCodeValid(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {
            }
        })

        // 下一步
        mBinding.btnNext.setOnClickListener {
            // This only starts the check; success arrives through validateResult in initObserver.
            viewModel.validateEmailSmsCode(
                mEmail,
                mBinding.verifyCodeLayout.getVerifyCode()
            )
        }

        // 再次发送验证码
        mBinding.verifyCodeLayout.setOnVerifyBtnClick {
            // The toast and the countdown restart wait for the LiveData to deliver the sent code,
            // not for the click itself.
            viewModel.sendEmailSms(mEmail).observe(this) {
                ToastUtils.showShort(StringResources.register_toast_has_sent_code)
                mBinding.verifyCodeLayout.startCountDown()
                fillDebugCode(it)
            }
        }

        // 开始倒计时
        mBinding.verifyCodeLayout.startCountDown()
    }

    override fun initObserver() {
        viewModel.observeLoading(this)

        // 验证码校验成功，跳转设置密码界面
        viewModel.validateResult.collectIn(this) {
            // The code is read from the input when the result arrives, so later edits are what
            // gets passed on.
            AccountJumpUtil.jumpEmailRegisterSetPasswordActivity(
                mEmail,
                mBinding.verifyCodeLayout.getVerifyCode()
            )
        }
    }

    private fun fillDebugCode(it: String) {
        if (BaseConstant.Base.isDebug) {
            // setText fires the watcher above, and the next line then replaces its isCodeValid
            // result with a plain non-empty check.
            mBinding.verifyCodeLayout.getVerifyCodeInput().setText(it)
            mBinding.btnNext.isEnabled = it.isNotEmpty()
        }
    }
}
