/*
 * Email and password sign-in screen that gates the login request behind a privacy-policy checkbox.
 * Each edit in either field re-runs isFormValid to toggle the login button. Tapping login first
 * runs rejectIfPrivacyUnchecked and calls emailLogin with the current field text only when the box
 * is ticked. Each login state emitted by the view model goes to LoginHelper and is then followed
 * by navigation to PhoneLoginActivity. initView builds the agreement sentence with a clickable
 * policy link. The toolbar action, register and forgot-password buttons only navigate elsewhere.
 */
package com.welvodor.inohome.user.ui.activity.login

import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import viewext.onClick as setSafeOnClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.AccountJumpUtil
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.utils.ActivityNavigator
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.utils.SpanUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.viewmodel.LoginViewModel
import app.res.ColorRes2
import app.res.StringResources
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.LoginBinding2
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.ids.AnimRes
import app.ids.LayoutIds
import toast.ToastUtils
import app.util.Validators
import viewext.getTextStr

@AndroidEntryPoint
@Route(path = "/module_user/login/emailLogin")
@ExperimentalCoroutinesApi
@FlowPreview
class EmailLoginActivity : BaseEmailLoginActivity() {

    private val binding by viewBindingActivity(LoginBinding2::bind)
    private val viewModel2: LoginViewModel by viewModels()

    override fun initListener() {
        binding.toolbar.setRightClickListener { UserJumpUtil.jumpUmLoginActivity() }
        // This watcher and the password watcher below call the same check, so the button always
        // reflects both fields, whichever one changed last.
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.btnLogin.isEnabled = isFormValid()
            }
        })
        binding.etPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.btnLogin.isEnabled = isFormValid()
            }
        })
        binding.btnLogin.setSafeOnClickListener {
            // Returning here sends no request at all; the toast and the shake animation are
            // produced inside rejectIfPrivacyUnchecked.
            if (rejectIfPrivacyUnchecked()) return@setSafeOnClickListener
            viewModel2.emailLogin(binding.etEmail.getTextStr(), binding.etPassword.editText.getTextStr())
        }
        binding.btnRegister.setSafeOnClickListener {
            AccountJumpUtil.jumpEmailRegisterValidateActivity()
        }
        binding.btnForgotPassword.setSafeOnClickListener {
            AccountJumpUtil.jumpPasswordForgotValidateActivity()
        }
    }

    override fun initObserver() {
        // Runs the base class's observer setup before this screen adds its own loading and
        // login-state observers.
        super.initObserver()
        viewModel2.observeLoading(this)
        viewModel2.emailLoginStateProperty.collectIn(this) {
            // The login state is handed to LoginHelper before navigating, so it is recorded before
            // the next screen opens.
            LoginHelper.loginSuccess(it)
            ActivityNavigator.jumpTo(PhoneLoginActivity::class.java)
        }
    }

    override fun initView() {
        // A transparent highlight stops the tapped link from leaving a colored background behind.
        binding.privacyLayout.privacyText.highlightColor = ColorUtils.getColor(ColorRes2.common_transparent)
        // The sentence is the agreement prompt followed by the policy title, and the click handler
        // opens the privacy page.
        SpanUtils.with(binding.privacyLayout.privacyText)
            .append(ResourceUtils.getString(StringResources.login_read_and_agree))
            .append(ResourceUtils.getString(StringResources.base_privacy_policy))
            .setClickSpan(
                ColorUtils.getColor(ColorRes2.common_blue),
                false
            ) {
                UserJumpUtil.jumpPrivacyH5()
            }
            .create()
    }

    override fun getLayoutId() = LayoutIds.user_email_login_activity

    /**
     * 判断勾选隐私条款
     */
    private fun rejectIfPrivacyUnchecked(): Boolean {
        // Returns true when the caller must stop. In that case the user sees a toast, and the
        // privacy row shakes to point at the unticked box.
        if (isPrivacyUnchecked()) {
            ToastUtils.show(getString(StringResources.login_toast_read_privacy))
            binding.privacyLayout.privacyContainer
                .startAnimation(AnimationUtils.loadAnimation(this, AnimRes.translate_shake))
            return true
        }
        return false
    }

    /**
     * 是否未勾选隐私条款
     */
    private fun isPrivacyUnchecked(): Boolean {
        return !binding.privacyLayout.agreeCheck.isChecked
    }

    /**
     * 判断表单是否格式有效
     */
    private fun isFormValid(): Boolean {
        // Both checks must pass. Because && short-circuits, an invalid email means the password is
        // never checked; for example, a bad email with a valid password still disables the button.
        return Validators.isEmailValid(binding.etEmail.getTextStr())
                && Validators.isEmailPasswordValid(binding.etPassword.editText.getTextStr())
    }
}
