/*
 * Runs the last step of email registration, where the user picks a password. It reads the email
 * and verification code from the launching intent. The register button is enabled only while both
 * password fields pass Validators.isEmailPasswordValid. On click, validateInput can stop the
 * submission for a password mismatch or an unchecked privacy box; otherwise
 * RegisterViewModel.emailRegister is called. Each value emitted on registerResult goes to
 * LoginHelper.loginSuccess, and initView builds the privacy sentence with a clickable policy link.
 */
package com.welvodor.inohome.user.ui.activity.register

import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import base.BaseActivity
import viewext.onClick as setOnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.utils.SpanUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.databinding.UserRegisterSetPwdActivityBinding
import com.welvodor.inohome.user.viewmodel.RegisterViewModel
import commonres.R as CommonR
import dagger.hilt.android.AndroidEntryPoint
import app.util.Validators
import viewext.getTextStr
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import toast.ToastUtils
import com.welvodor.inohome.base.viewbinding.findRootView
import com.welvodor.inohome.base.viewbinding.viewBinding

/**
 * 邮箱注册-填写密码
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_user/register/setPassword")
class EmailRegisterSetPwdActivity : BaseActivity() {


    /**
     * Binds the generated class to the activity's existing root view rather than inflating a new
     * layout; viewBinding resolves it on first access of binding.
     */
    private fun bindingOf(activity: ComponentActivity) =
        UserRegisterSetPwdActivityBinding.bind(activity.findRootView())

    private val binding by viewBinding(::bindingOf)
    private val viewModel: RegisterViewModel by viewModels()
    /**
     * A missing extra becomes an empty string, so emailRegister is still called with that value
     * instead of this screen failing.
     */
    private val email: String by lazy { intent.getStringExtra("email") ?: "" }
    private val verifyCode: String by lazy { intent.getStringExtra("verifyCode") ?: "" }


    override fun initViews() {
        // Both watchers run the same canSubmit check, so the button state reflects both fields
        // whichever one was edited last.
        binding.password.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.userBtnRegister.isEnabled = canSubmit()
            }
        })

        binding.confirmPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.userBtnRegister.isEnabled = canSubmit()
            }
        })
        // validateInput returns true when submission must be blocked, so the early return skips
        // the network call.
        binding.userBtnRegister.setOnClick {
            if (validateInput()) return@setOnClick
            // The confirm field is sent; after the mismatch check passes it holds the same text as
            // the password field.
            viewModel.emailRegister(email, binding.confirmPassword.editText.getTextStr(), verifyCode)
        }
    }


    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(activity = this)
        viewModel.registerResult.collectIn(this) { LoginHelper.loginSuccess(it) }
    }

    override fun initView() {
        // A transparent highlight keeps a tap on the clickable span from leaving a coloured
        // background on the text.
        binding.privacyLayout.privacyText.highlightColor = (ColorUtils.getColor(CommonR.color.common_transparent))
        // Only the appended policy string gets the blue click span; the leading "read and agree"
        // text stays plain and inert.
        SpanUtils.with(binding.privacyLayout.privacyText)
            .append(ResourceUtils.getString(CommonR.string.login_read_and_agree))
            .append(ResourceUtils.getString(CommonR.string.base_privacy_policy)).setClickSpan(
                ColorUtils.getColor(CommonR.color.common_blue),
                false
            ) {
                UserJumpUtil.jumpPrivacyH5()
            }.create()
    }


    /**
     * Matching is not checked here, so the button can be enabled while the two passwords differ;
     * that case is caught on click instead.
     */
    private fun canSubmit(): Boolean {
        return Validators.isEmailPasswordValid(binding.password.inputText)
                && Validators.isEmailPasswordValid(binding.confirmPassword.inputText)
    }

    private fun isPasswordMismatch(): Boolean {
        return binding.password.inputText != binding.confirmPassword.inputText
    }

    private fun isPrivacyUnchecked(): Boolean {
        return !binding.privacyLayout.agreeCheck.isChecked
    }

    /**
     * Order decides the feedback: with differing passwords and an unchecked box, only the mismatch
     * toast shows and the privacy row does not shake.
     */
    private fun validateInput(): Boolean {
        if (isPasswordMismatch()) {
            ToastUtils.show(getString(CommonR.string.login_toast_password_not_match))
            return true
        }
        if (isPrivacyUnchecked()) {
            ToastUtils.show(getString(CommonR.string.login_toast_read_privacy))
            // The shake animation draws the eye to the agreement checkbox the user skipped.
            binding.privacyLayout.privacyContainer.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.translate_shake
                )
            )
            return true
        }

        return false
    }

    override fun getLayoutId(): Int = R.layout.user_register_set_pwd_activity


}
