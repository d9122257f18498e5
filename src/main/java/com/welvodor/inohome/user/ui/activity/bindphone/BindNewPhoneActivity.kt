/*
 * Lets the user type a new mobile number and submits it through ChangePhoneViewModel. The next
 * button is enabled only while the text passes Validators.isMobileValid. Its click hands the
 * current text to submitPhone. Results come back on the submitPhoneResult flow, collected in
 * initObservers, and each one opens the verify-code screen. observeLoading ties the view model's
 * loading state to this activity.
 */
package com.welvodor.inohome.user.ui.activity.bindphone

import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.databinding.UserBindNewPhoneActivityBinding
import com.welvodor.inohome.user.viewmodel.ChangePhoneViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import base.BaseActivity as BaseMvvmActivity
import app.util.Validators
import viewext.getTextStr
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

/**
 * Description：绑定新手机
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_user/personal/setting/bindPhone/bindNewPhone")
class BindNewPhoneActivity : BaseMvvmActivity() {
    private val binding by viewBindingActivity(UserBindNewPhoneActivityBinding::bind)
    private val viewModel: ChangePhoneViewModel by viewModels()

    private fun onNextClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        // The text is read at click time, not taken from the last validation pass, so it is
        // whatever the field holds when the button fires.
        viewModel.submitPhone(binding.userNewPhone.getTextStr())
    }

    override fun initViews() {
        binding.userNewPhone.doAfterTextChanged {
            // This runs after every edit, so a valid number that is then shortened or mistyped
            // disables the button again.
            binding.nextButton.isEnabled = Validators.isMobileValid(it.toString())
        }
        binding.nextButton.setOnClickListener(::onNextClick)
    }

    override fun initObservers() {
        observeLoading(viewModel, this)
        // The result carries the number that was checked, so later edits to the field do not
        // reach the verify screen. Here true is passed, where BindPhoneActivity passes false.
        viewModel.submitPhoneResult().collectIn(this) {
            UserJumpUtil.jumpVerifyCodeActivity(it, true)
        }
    }

    override fun getLayoutId() = R.layout.user_bind_new_phone_activity
}
