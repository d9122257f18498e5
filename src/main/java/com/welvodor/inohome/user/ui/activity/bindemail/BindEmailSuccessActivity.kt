/*
 * Confirms a finished email binding by formatting a success message around the address from the
 * "email" intent extra. The finish button and the toolbar's left button lead to the same exit: a
 * jump to the main activity followed by a logout. The toolbar button does not repeat that logic;
 * it simulates a click on the finish button, so both paths always run the same handler.
 */
package com.welvodor.inohome.user.ui.activity.bindemail

import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.MainJumpUtil
import base.BaseActivity
import databinding.UserBindingEmailSuccessActivityBinding
import app.ids.LayoutIds
import app.res.StringResources
import router.RouteManager as Router
import viewext.onClick as setClickListener
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

@Route(path = "/module_user/personal/setting/bindEmail/bindSuccess")
class BindEmailSuccessActivity : BaseActivity() {
    override fun getLayoutId() = LayoutIds.user_binding_email_success_activity

    private val mBinding by viewBindingActivity(UserBindingEmailSuccessActivityBinding::bind)

    private val mEmail by lazy { intent.getStringExtra("email").orEmpty() }


    override fun inject() {
        // Hands this activity to the router's injector before the views are set up.
        Router.getInstance().inject(this)
    }

    override fun initView() {
        // format puts mEmail into the resource's placeholder. A missing extra leaves the address
        // part empty.
        mBinding.successTipView.text =
            String.format(getString(StringResources.user_tips_bound_email_success), mEmail)
    }

    override fun initListener() {
        mBinding.userFinish.setClickListener {
            VdsAgent.lambdaOnClick(it)
            MainJumpUtil.jumpMainActivity()
            // Logout is called after the main-screen jump has been requested.
            LoginHelper.logout()
        }
        mBinding.toolbar.setLeftClickListener {
            // performClick runs the finish handler, including its VdsAgent call, so this exit
            // behaves the same as tapping finish.
            mBinding.userFinish.performClick()
        }
    }
}
