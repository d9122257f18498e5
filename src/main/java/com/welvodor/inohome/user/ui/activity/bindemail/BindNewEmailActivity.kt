/*
 * Collects a new email address and keeps the next button enabled only while the typed text passes
 * Validators.isEmailValid. A tap on next asks ChangeEmailViewModel to send a code to that address.
 * When the returned result emits, a toast is shown and the verify-code screen opens for the new
 * address with the flag true. Loading state from the view model is observed from initObserver.
 */
package com.welvodor.inohome.user.ui.activity.bindemail

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.bridge.utils.AccountJumpUtil
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.viewmodel.ChangeEmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.UserBindNewEmailActivityBinding
import app.ids.LayoutIds
import app.res.StringResources
import app.util.Validators
import viewext.getTextStr
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import toast.ToastUtils
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import base.BaseActivity as BaseBindingActivity

@Route(path = "/module_user/personal/setting/bindPhone/bindNewEmail")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class BindNewEmailActivity : BaseBindingActivity() {

    override fun getLayoutId() = LayoutIds.user_bind_new_email_activity
    private val binding by viewBindingActivity(UserBindNewEmailActivityBinding::bind)

    private val viewModel: ChangeEmailViewModel by viewModels()

    override fun initListener() {
        // Only afterTextChanged does any work, so the button state is recomputed after every edit.
        // Before the first edit, the button's enabled state is not set here.
        binding.userNewEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                // For a null Editable, s.toString() gives the text "null", which is then validated
                // like any other input.
                binding.nextButton.isEnabled = Validators.isEmailValid(s.toString())
            }
        })
        binding.nextButton.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // The address is read once, at tap time, and captured by the observer below, so later
            // edits do not change what reaches the verify screen.
            val newEmail: String = binding.userNewEmail.getTextStr()
            // 4 is passed here, where BindEmailActivity passes 5. Each tap adds another observer
            // on a fresh result.
            viewModel.sendEmailSms(4, newEmail)
                .observe(this) {
                    ToastUtils.show(StringResources.register_toast_has_sent_code)
                    AccountJumpUtil.jumpVerifyEmailCodeActivity(newEmail, true)
                }
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
    }
}
