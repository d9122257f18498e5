/*
 * Runs one step of changing the bound phone: the user confirms either the currently bound number
 * or a new number with an SMS code. Route arguments fill isNewPhone and phoneNumber, and that flag
 * picks the tip text, the view-model call behind the next button and the success screen. Sending a
 * code starts the countdown and, in debug builds, pre-fills the code, while the view-model's
 * success flows drive navigation.
 */
package com.welvodor.inohome.user.ui.activity.bindphone

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.viewmodel.ChangePhoneViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.MobileMasker
import app.util.Validators
import kotlin.jvm.JvmField
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.ids.LayoutIds
import app.ids.StringIds
import databinding.UserVerifyCodeActivityBinding
import router.RouteManager
import toast.ToastUtils
import com.welvodor.inohome.base.viewbinding.viewBinding
import base.BaseActivity

@Route(path = "/module_user/personal/setting/bindPhone/verifyCode")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class VerifyCodeActivity : BaseActivity() {

    /**
     * When true the code confirms a new number to bind; when false it confirms the number already
     * bound.
     */
    @Autowired
    @JvmField
    var isNewPhone: Boolean = false

    @Autowired
    @JvmField
    var phoneNumber: String = ""

    private val mBinding by viewBinding(UserVerifyCodeActivityBinding::bind)

    private val viewModel: ChangePhoneViewModel by viewModels()

    override fun getLayoutId(): Int = LayoutIds.user_verify_code_activity

    override fun initView() {
        // Only the bound-phone tip takes an argument, the masked phoneNumber; the new-phone tip is
        // formatted with none.
        mBinding.tvTip.text = if (isNewPhone) {
            String.format(getString(StringIds.user_verify_tip_new_phone))
        } else {
            String.format(getString(StringIds.user_verify_tip_bound_phone), MobileMasker.maskMobile(phoneNumber))
        }
    }

    override fun initListener() {
        mBinding.verifyCodeView.getVerifyCodeInput().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Re-checked on every edit, so the next button is enabled only while the current
                // input passes Validators.isCodeValid.
                mBinding.btnNext.isEnabled = Validators.isCodeValid(s.toString())
            }
        })
        mBinding.btnNext.setOnClickListener { view ->
            VdsAgent.lambdaOnClick(view)
            if (isNewPhone) {
                viewModel.bindNewPhone(phoneNumber, mBinding.verifyCodeView.getVerifyCode())
            } else {
                viewModel.verifyOldPhone(phoneNumber, mBinding.verifyCodeView.getVerifyCode())
            }
        }
        mBinding.verifyCodeView.setOnVerifyBtnClick {
            // Each tap observes the returned value afresh with this activity as lifecycle owner;
            // on delivery it toasts, starts the countdown and may pre-fill the code.
            viewModel.sendVerifyCode(isNewPhone, phoneNumber).observe(this) { verifyCode ->
                ToastUtils.show("验证码发送成功")
                mBinding.verifyCodeView.startCountDown()
                setVerifyCodeText(verifyCode)
            }
        }
        // Clicks the count-down view from code while listeners are being set up, before any user
        // input.
        mBinding.verifyCodeView.getCountDown().performClick()
    }

    override fun observeData() {
        viewModel.observeLoading(this)
        // A bind success opens the success screen with phoneNumber; newPhoneSuccess opens the
        // screen for entering a new phone.
        viewModel.bindPhoneSuccess.collectIn(this) {
            UserJumpUtil.jumpBindSuccessActivity(phoneNumber)
        }
        viewModel.newPhoneSuccess.collectIn(this) {
            UserJumpUtil.jumpBindNewPhoneActivity()
        }
    }

    override fun injectArguments() {
        // Fills the @Autowired fields from route arguments; until then they hold false and an
        // empty string.
        RouteManager.getInstance().inject(this)
    }

    // In debug builds the received code is filled in automatically
    private fun setVerifyCodeText(verifyCode: String) {
        if (BaseConstant.Base.isDebug){
            mBinding.verifyCodeView.getVerifyCodeInput().setText(verifyCode)
            // setText has already fired the watcher, so this line runs last and enables the button
            // for any non-empty code.
            mBinding.btnNext.isEnabled = verifyCode.isNotEmpty()
        }
    }
}
