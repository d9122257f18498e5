/*
 * Confirms a finished binding by showing the newly bound number, masked, inside a formatted
 * success message. Tapping the finish tip returns the user to the settings screen. ARouter fills
 * boundPhone from the route extras in injectExtras, which has to happen before initData formats
 * the text.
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
import com.welvodor.inohome.user.databinding.UserBindingSuccessActivityBinding
import kotlin.jvm.JvmField
import app.util.MobileMasker
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

@Route(path = "/module_user/personal/setting/bindPhone/bindSuccess")
class BindSuccessActivity : BaseActivity() {
    private val binding by viewBindingActivity(UserBindingSuccessActivityBinding::bind)

    /**
     * This is a plain JVM field so ARouter can inject the extra into it directly, and it stays
     * empty when no extra arrives.
     */
    @JvmField
    @Autowired
    var boundPhone: String = ""
    override fun getLayoutId(): Int {
        return R.layout.user_binding_success_activity
    }

    private fun onSettingClick(view: View) {
        VdsAgent.lambdaOnClick(view)
        UserJumpUtil.jumpSettingActivity()
    }

    override fun initViews() {
        binding.finishTip.setOnClickListener(::onSettingClick)
    }

    override fun injectExtras() {
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        // The string resource supplies the format pattern, and the masked number fills its
        // placeholder, so the full number never appears on screen.
        binding.successTip.text = String.format(
            getString(R.string.user_bind_success_phone),
            MobileMasker.maskMobile(boundPhone)
        )
    }

}
