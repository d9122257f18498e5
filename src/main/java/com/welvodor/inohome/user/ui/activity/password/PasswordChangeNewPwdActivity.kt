/*
 * Sets a new password for the account whose email arrives as an intent extra. Each edit to either
 * password field re-checks both with isEmailPasswordValid to enable the OK button. On click, the
 * two entries are compared: a mismatch shows a toast, and a match sends the email and the
 * confirmed password to changeNewPwd. When resetResult emits, the app jumps to the main screen and
 * then LoginHelper.logout is called.
 */
package com.welvodor.inohome.user.ui.activity.password

import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import base.BaseActivity
import viewext.onClick as setClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.MainJumpUtil
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.databinding.UserChangePwdNewPwdActivityBinding
import com.welvodor.inohome.user.viewmodel.ChangePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.Validators as InputValidator
import viewext.getTextStr
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import toast.ToastUtils
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

/**
 * 修改密码页
 */
@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_user/changePassword/newPassword")
@AndroidEntryPoint
class PasswordChangeNewPwdActivity : BaseActivity() {

    private val mBinding by viewBindingActivity(UserChangePwdNewPwdActivityBinding::bind)
    private val viewModel by viewModels<ChangePasswordViewModel>()

    /**
     * Lazy, so the extra is read on first use, the first submit. If the extra is missing, an empty
     * string is sent.
     */
    private val email by lazy { intent.getStringExtra("email") ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.user_change_pwd_new_pwd_activity
    }

    override fun initListeners() {
        // Re-evaluates isSubmitEnabled after each edit of the first field.
        mBinding.password.editText.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            afterTextChanged = {
                mBinding.userBtnOk.isEnabled = isSubmitEnabled
            }
        )
        // Same for the confirm field, so the button state depends on both fields.
        mBinding.confirmPassword.editText.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            afterTextChanged = {
                mBinding.userBtnOk.isEnabled = isSubmitEnabled
            }
        )
        mBinding.userBtnOk.setClickListener {
            // Equality is checked only on click, not while enabling the button, so two valid but
            // different passwords still enable it.
            if (isPasswordMismatch) {
                ToastUtils.show(getString(R.string.login_toast_password_not_match))
                return@setClickListener
            }

            // The mismatch check has passed, so the confirm field's text is sent as the new
            // password.
            viewModel.changeNewPwd(
                email,
                mBinding.confirmPassword.editText.getTextStr()
            )

        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)
        // Navigates to the main screen first, then logs out.
        viewModel.resetResult.collectIn(this) {
            MainJumpUtil.jumpMainActivity()
            LoginHelper.logout()
        }
    }

    /**
     * 两次输入密码不一致
     */
    private val isPasswordMismatch: Boolean
        get() = mBinding.password.inputText != mBinding.confirmPassword.inputText

    /**
     * Example: a first password that passes isEmailPasswordValid with an empty confirm field that
     * fails it gives false.
     */
    private val isSubmitEnabled: Boolean
        get() = mBinding.run {
            InputValidator.isEmailPasswordValid(password.editText.getTextStr())
                    && InputValidator.isEmailPasswordValid(confirmPassword.editText.getTextStr())
        }
}
