/*
 * Runs the first step of email registration, where the user enters an address. The next button is
 * enabled only while the typed text passes Validators.isEmailValid. A click stores the text in
 * checkedEmail and asks RegisterViewModel to check it. Each emission on emailSmsResult then opens
 * the verification-code screen with that stored address.
 */
package com.welvodor.inohome.user.ui.activity.register

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import base.BaseActivity as BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.utils.AccountJumpUtil
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.databinding.UserRegisterValidateActivityBinding
import com.welvodor.inohome.user.viewmodel.RegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.Validators
import viewext.getTextStr
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import com.welvodor.inohome.base.viewbinding.findRootView
import com.welvodor.inohome.base.viewbinding.viewBinding

/**
 * 邮箱注册-输入邮箱
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_user/register/validate")
class EmailRegisterValidateActivity : BaseVmActivity() {
    private val binding by viewBinding { activity: ComponentActivity ->
        UserRegisterValidateActivityBinding.bind(activity.findRootView())
    }
    private val viewModel: RegisterViewModel by viewModels()
    /**
     * Holds the address as it was at click time; the result observer reads this field rather than
     * the live input.
     */
    private var checkedEmail = ""

    override fun initViews() {
        binding.userEtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Recomputed after every edit, so clearing or breaking the address disables the
                // button again.
                binding.btnNext.isEnabled = Validators.isEmailValid(s.toString())
            }
        })
        // Each click overwrites checkedEmail before the check starts, so the forwarded address is
        // always the most recently submitted one.
        binding.btnNext.setOnClickListener {
            checkedEmail = binding.userEtEmail.getTextStr()
            viewModel.checkEmailExists(checkedEmail)
        }


    }

    override fun initObserver() {
        viewModel.observeLoading(activity = this)
        // The emitted value itself is not read; only checkedEmail decides where navigation goes.
        viewModel.emailSmsResult.collectIn(this) {
            // The email sent in the check is forwarded, not an edit made in between.
            AccountJumpUtil.jumpEmailRegisterVerifyCodeActivity(checkedEmail)
        }
    }


    override fun getLayoutId(): Int = R.layout.user_register_validate_activity
}
