/*
 * Runs the screen that checks an emailed verification code, either to confirm the current email or
 * to bind a new one, depending on the intent's isNewEmail flag. initView fills in the tip text and
 * the button label. initListener wires input checking, resending and submitting. Submitting calls
 * reBindEmail or validateOldEmail on the view model. initObserver collects the matching result:
 * reBindResult saves user info and opens the success screen, while validateResult opens the
 * new-email binding screen.
 */
package com.welvodor.inohome.user.ui.activity.bindemail

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import base.BaseActivity as BaseVerifyActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.bridge.utils.AccountJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.viewmodel.ChangeEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.UserVerifyEmailCodeActivityBinding
import app.ids.LayoutIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res.StringResources
import toast.ToastUtils
import app.util.Validators
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_user/personal/setting/bindEmail/verifyCode") // 组件间路由地址
@AndroidEntryPoint
class VerifyEmailCodeActivity : BaseVerifyActivity() {
    private val mBinding: UserVerifyEmailCodeActivityBinding by viewBindingActivity(UserVerifyEmailCodeActivityBinding::bind)
    private val viewModel: ChangeEmailViewModel by viewModels()

    /**
     * A missing "email" extra becomes an empty string, which then goes into the tip text and every
     * request.
     */
    private val mEmail: String by lazy {
        intent.getStringExtra("email") ?: ""
    }

    /**
     * 是否为新邮箱
     */
    private val isNewEmail: Boolean by lazy {
        // Defaults to false, so a missing extra is handled as verifying the old email.
        intent.getBooleanExtra("isNewEmail", false)
    }


    override fun initView() {
        mBinding.tvTips.text = String.format(getString(StringResources.common_tips_code_send), mEmail)
        // Verifying the old email leads on to the new-email screen, so that case gets the "next"
        // label.
        mBinding.btnSubmit.text = if (isNewEmail) {
            getString(StringResources.base_btn_ok) // 确定，/ 下一步
        } else {
            getString(StringResources.base_btn_next) // 确定，/ 下一步
        }
    }


    override fun getLayoutId(): Int {
        return LayoutIds.user_verify_email_code_activity
    }

    override fun initListener() {
        mBinding.verifyCodeView.getVerifyCodeInput().addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Submit stays enabled only while Validators.isCodeValid accepts the current
                // input.
                mBinding.btnSubmit.isEnabled = Validators.isCodeValid(s.toString())
            }

        })
        mBinding.btnSubmit.setOnClickListener { onVerifyClick(it) }
        mBinding.verifyCodeView.setOnVerifyBtnClick {
            // A new email sends type 4 to sendEmailSms and the old email sends type 5.
            val type = if (isNewEmail) 4 else 5
            // Each emitted code shows a toast, restarts the countdown and, in debug builds only,
            // fills in the code.
            viewModel.sendEmailSms(type, mEmail).observe(this) { code ->
                ToastUtils.show(StringResources.register_toast_has_sent_code)
                mBinding.verifyCodeView.startCountDown()
                fillDebugCode(code)
            }
        }
        // The countdown starts as soon as the listeners are set, without this screen sending a
        // request first.
        mBinding.verifyCodeView.startCountDown()
    }

    private fun onVerifyClick(view: View) {
        if (isNewEmail) {
            viewModel.reBindEmail(mEmail, mBinding.verifyCodeView.getVerifyCode())
        } else {
            viewModel.validateOldEmail(mEmail, mBinding.verifyCodeView.getVerifyCode())
        }

    }

    override fun initObserver() {
        observeLoading(viewModel, this)

        viewModel.reBindResult.collectIn(this) {
            // A response without a token keeps the token already stored. For example, a null
            // jaToken in the response with "abc" stored is saved as "abc".
            if (it.jaToken.isNullOrEmpty()) {
                LoginHelper.updateUserInfo(it.copy(jaToken = LoginHelper.getUserInfo()?.jaToken))
            } else {
                LoginHelper.updateUserInfo(it)
            }
            //修改邮箱成功
            AccountJumpUtil.jumpBindEmailSuccessActivity(mEmail)
        }
        viewModel.validateResult.collectIn(this) {
            //跳到新邮箱绑定页面
            AccountJumpUtil.jumpBindNewEmailActivity()
        }

    }

    // 仅调试包：自动填入返回的验证码
    private fun fillDebugCode(code: String) {
        if (BaseConstant.Base.isDebug) {
            // Setting the text fires the watcher, which applies the validator. The next line then
            // overrides that, enabling submit for any non-empty code.
            mBinding.verifyCodeView.getVerifyCodeInput().setText(code)
            mBinding.btnSubmit.isEnabled = code.isNotEmpty()
        }
    }
}
