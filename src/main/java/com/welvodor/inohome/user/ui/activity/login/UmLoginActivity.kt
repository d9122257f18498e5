/*
 * Runs a username-and-password login screen that signs in through LoginViewModel. Edits in either
 * field re-run the validators and enable or disable the login button. A click is blocked with a
 * toast and a shake animation while the privacy checkbox is unticked; otherwise both field texts
 * go to umLogin. Each value collected from umLoginStateProperty goes to LoginHelper.loginSuccess,
 * and then PhoneLoginActivity is finished. initView builds the agreement line whose policy part
 * opens the privacy page.
 */
package com.welvodor.inohome.user.ui.activity.login

import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import viewext.onClick as setClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.utils.ActivityNavigator
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.utils.SpanUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.R
import app.databinding2.LoginBinding3 as UserUmLoginActivityBinding
import com.welvodor.inohome.user.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.Validators as InputValidator
import viewext.getTextStr
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import toast.ToastUtils
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_user/login/umLogin")
@AndroidEntryPoint
class UmLoginActivity : BaseUmLoginActivity() {

    private val viewModel2 by viewModels<LoginViewModel>()
    /**
     * Binds views from the layout that getLayoutId returns, so that layout must contain every view
     * used below.
     */
    private val mBinding by viewBindingActivity(UserUmLoginActivityBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.user_um_login_activity
    }

    override fun initListeners() {
        // Both fields recompute isLoginEnabled after each edit, so the button always reflects the
        // current text of both fields, not just the one being typed in.
        mBinding.usernameInput.addTextChangedListener(onTextChanged = { _, _, _, _ ->
        }, afterTextChanged = {
            mBinding.loginButton.isEnabled = isLoginEnabled
        })
        mBinding.passwordInput.editText.addTextChangedListener(onTextChanged = { _, _, _, _ ->
        }, afterTextChanged = {
            mBinding.loginButton.isEnabled = isLoginEnabled
        })

        mBinding.loginButton.setClickListener {
            // The privacy check comes before umLogin, so no login request is sent until the
            // checkbox is ticked.
            if (isPrivacyUnchecked) {
                ToastUtils.show(getString(R.string.login_toast_read_privacy))
                mBinding.privacyBinding.privacyContainer.startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.translate_shake)
                )
                return@setClickListener
            }
            // Sends both field texts as the user typed them.
            this.viewModel2.umLogin(
                mBinding.usernameInput.getTextStr(), mBinding.passwordInput.editText.getTextStr()
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel2.observeLoading(this)
        // Every emission is handled as a successful login, and PhoneLoginActivity is closed as
        // well as this screen's own flow continuing.
        viewModel2.umLoginStateProperty.collectIn(this) {
            LoginHelper.loginSuccess(it)
            ActivityNavigator.finishActivity(PhoneLoginActivity::class.java)
        }
    }

    override fun initView() {
        mBinding.privacyBinding.run {
            // A transparent highlight colour stops the clickable span from showing a coloured tap
            // background.
            privacyText.highlightColor = ColorUtils.getColor(R.color.common_transparent)
            // Joins two strings, and only the second, the policy name, is coloured blue and
            // clickable.
            SpanUtils.with(privacyText)
                .append(ResourceUtils.getString(R.string.login_read_and_agree))
                .append(ResourceUtils.getString(R.string.base_privacy_policy))
                .appendClickable(ColorUtils.getColor(R.color.common_blue), false) {
                    UserJumpUtil.jumpPrivacyH5()
                }
                .create()
        }
    }

    /**
     * Recomputed on every read. Example: a username that passes isUmValid with a password that
     * fails isUmPasswordValid gives false, so the button stays disabled.
     */
    private val isLoginEnabled: Boolean
        get() = mBinding.run {
            InputValidator.isUmValid(usernameInput.getTextStr())
                    && InputValidator.isUmPasswordValid(passwordInput.editText.getTextStr())
        }

    /**
     * Read at click time, so ticking the box later needs no listener.
     */
    private val isPrivacyUnchecked: Boolean
        get() = !mBinding.privacyBinding.agreeCheck.isChecked

}
