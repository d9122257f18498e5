/*
 * Runs a phone-number login screen in two stages: first it requests an SMS code, then it logs in
 * with phone and code. The login button drives both stages, and which one runs depends on whether
 * the view stub holding the code input has been inflated yet. Each successful send from the view
 * model stores the phone, then either inflates that stub or restarts its countdown. The stub's
 * inflate listener binds the code layout and wires its watcher and resend button. Every button
 * action is blocked while the privacy checkbox is unticked.
 */
package com.welvodor.inohome.user.ui.activity.login

import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import app.ids.AnimRes
import app.ids.LayoutIds
import app.res.ColorRes2 as ColorRes
import app.res.StringResources
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.utils.SpanUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import com.welvodor.inohome.user.databinding.UserPhoneLoginActivityBinding
import app.databinding2.UserPhoneLoginStubBinding
import com.welvodor.inohome.user.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.Validators
import viewext.getTextStr
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import toast.ToastUtils
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

@AndroidEntryPoint
@Route(path = "/module_user/login/phoneLogin")
@FlowPreview
@ExperimentalCoroutinesApi
class PhoneLoginActivity : BasePhoneLoginActivity() {

    private val mBinding: UserPhoneLoginActivityBinding by viewBindingActivity(UserPhoneLoginActivityBinding::bind)

    private val viewModel2: LoginViewModel by viewModels()

    private lateinit var mStubBinding: UserPhoneLoginStubBinding

    /**
     * Holds the value last emitted by the SMS-send state and stays empty until a send succeeds.
     */
    private var phone: String = ""

    override fun initObserver() {
        super.initObserver()
        viewModel2.observeLoading(this)
        // Counts a new-user event before login succeeds, so the event is recorded only for users
        // the state marks as new.
        viewModel2.phoneLoginStateProperty.collectIn(this) {
            if (it.isNewUser()) {
                PalmHouseStatistics.eventNewUsers()
            }
            LoginHelper.loginSuccess(it)
        }
        // The first successful send inflates the stub, and the inflate listener starts the
        // countdown. Later sends, such as resends, restart the countdown directly because the stub
        // already exists.
        viewModel2.sendPhoneSmsStateProperty.collectIn(this) {
            ToastUtils.showSuccess("验证码发送成功")
            phone = it
            //是否加载了验证码布局
            if (isStubInflated()) {
                mStubBinding.layoutVerifyCode.startCountDown()
                fillDebugVerifyCode()
            } else {
                showVerifyStub()
            }
        }
    }

    override fun initListener() {
        mBinding.tvToolbar.setRightClickListener {
            //手机号快捷登录页
            UserJumpUtil.jumpUmLoginActivity()
        }
        // Before the stub exists, the button is enabled only while the phone field holds a valid
        // mobile number.
        mBinding.userInputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.btnLogin.isEnabled = Validators.isMobileValid(s.toString())
            }
        })

        // While the stub is not inflated, a click asks for a code. After that, a click logs in
        // with the phone field's current text, not the stored phone, plus the entered code.
        mBinding.btnLogin.setOnClickListener {
            //未阅读隐私政策
            if (checkPrivacyPolicy()) {
                return@setOnClickListener
            }
            if (isStubInflated()) {
                viewModel2.phoneLogin(
                    mBinding.userInputPhone.getTextStr(),
                    mStubBinding.layoutVerifyCode.getVerifyCode()
                )
            } else {
                //首次点击获取验证码
                requestVerifyCode()
            }
        }
        // Runs once, when the stub inflates. From then on mStubBinding is set, and the code
        // watcher takes control of the button's enabled state alongside the phone watcher.
        mBinding.lnContent.setOnInflateListener { _, inflated ->
            //登录框注入
            mStubBinding = UserPhoneLoginStubBinding.bind(inflated)
            mStubBinding.layoutVerifyCode.getVerifyCodeInput()
                .addTextChangedListener(PhoneInputWatcher())
            mStubBinding.layoutVerifyCode.setOnVerifyBtnClick {
                requestVerifyCode()
            }

            //进入页面，开始倒计时
            mStubBinding.layoutVerifyCode.startCountDown()

            //填充验证码
            fillDebugVerifyCode()
        }
    }

    override fun initView() {
        mBinding.privacyLayout.privacyText.highlightColor = ColorUtils.getColor(ColorRes.common_transparent)
        SpanUtils.of(mBinding.privacyLayout.privacyText)
            .append(ResourceUtils.getString(StringResources.login_read_and_agree))
            .append(ResourceUtils.getString(StringResources.base_privacy_policy))
            .setClickSpan(ColorUtils.getColor(ColorRes.common_blue), false) {
                //跳转隐私政策界面
                UserJumpUtil.jumpPrivacyH5()
            }
            .create()
    }

    /**
     * 未阅读隐私政策
     */
    private fun checkPrivacyPolicy(): Boolean {
        if (isPrivacyUnchecked()) {
            ToastUtils.showWarning(getString(StringResources.login_toast_read_privacy))
            mBinding.privacyLayout.privacyContainer.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    AnimRes.translate_shake
                )
            )
            return true
        }
        return false
    }

    private fun requestVerifyCode() {
        viewModel2.sendPhoneSms(mBinding.userInputPhone.getTextStr())
    }

    /**
     * Acts only when the debug flag is set. It then enables the button only if a phone has been
     * stored.
     */
    private fun fillDebugVerifyCode() {
        if (BaseConstant.Base.isDebug) {
            mStubBinding.layoutVerifyCode.getVerifyCodeInput().setText(phone)
            mBinding.btnLogin.isEnabled = phone.isNotEmpty()
        }
    }

    private fun isPrivacyUnchecked() = mBinding.privacyLayout.agreeCheck.isChecked.not()

    /**
     * A view stub is removed from its parent once inflated, so a null parent means the code layout
     * now exists.
     */
    private fun isStubInflated() = mBinding.lnContent.parent == null

    private fun showVerifyStub() {
        // The button is disabled before inflating, so it stays off until the code watcher sees a
        // valid code.
        mBinding.btnLogin.text = "登录"
        mBinding.btnLogin.isEnabled = false
        mBinding.lnContent.inflate()
    }

    /**
     * Enables login only while the code input holds a valid code. Later edits to the phone field
     * can still override this, because both watchers write to the same button.
     */
    inner class PhoneInputWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            mBinding.btnLogin.isEnabled = Validators.isCodeValid(s.toString())
        }
    }

    override fun getLayoutId() = LayoutIds.user_phone_login_activity
}
