/*
 * Shows the phone number that is already bound, masked, and starts the change flow from there.
 * ARouter fills phoneNumber from the route extras in injectExtras, and initData reads it after
 * that. Tapping the change view sends the unmasked number to the verify-code screen with false.
 */
package com.welvodor.inohome.user.ui.activity.bindphone

import android.view.View
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.databinding.UserBindPhoneActivityBinding
import kotlin.jvm.JvmField
import app.util.MobileMasker
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

@Route(path = "/module_user/personal/setting/bindPhone")
class BindPhoneActivity : BaseActivity() {
    private val binding by viewBindingActivity(UserBindPhoneActivityBinding::bind)

    /**
     * ARouter writes autowired values straight into the field, so it must be exposed as a plain
     * JVM field, not a Kotlin property.
     */
    @JvmField
    @Autowired
    var phoneNumber: String = ""

    override fun getLayoutId(): Int {
        return R.layout.user_bind_phone_activity
    }


    override fun initData() {
        binding.boundPhoneView.text = MobileMasker.maskMobile(phoneNumber)
    }

    private fun onVerifyClick(view: View){
        VdsAgent.lambdaOnClick(view)
        UserJumpUtil.jumpVerifyCodeActivity(phoneNumber,false)
    }
    override fun initViews() {
        binding.changeBindView.setOnClickListener(::onVerifyClick)
    }

    override fun injectExtras() {
        ARouter.getInstance().inject(this)
    }

}
