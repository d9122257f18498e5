/*
 * Lets the user edit their job title: the incoming job value prefills the input, and submit passes
 * the typed text to UserViewModel. Each value the view model then emits on jobName is treated as a
 * successful change. It shows a success toast, is stored through LoginHelper and is followed by a
 * jump to the user info screen.
 */
package com.welvodor.inohome.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.viewmodel.UserViewModel
import app.injection2.InjectableModifyJobActivity
import toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_user/personal/modifyJob")
@ExperimentalCoroutinesApi
@FlowPreview
class ModifyJobActivity : InjectableModifyJobActivity("\u4e2a\u4eba\u4fe1\u606f", "\u8bf7\u8f93\u5165\u60a8\u7684\u804c\u4f4d\u540d\u79f0") {

    /**
     * ARouter fills this from the route extra with the same key, job; it stays null when the
     * caller passes no such extra.
     */
    @Autowired
    @JvmField
    var job: String? = null

    val userViewModel by viewModels<UserViewModel>()

    override fun initObserver() {
        observeLoading(userViewModel, this)
        // The lambda runs once for every emitted value, so each emission repeats the toast, the
        // stored update and the navigation.
        userViewModel.jobName.collectIn(this) { it ->
            ToastUtils.showRes(R.string.base_toast_modify_success)
            LoginHelper.updateJobName(it)
            UserJumpUtil.jumpUserInfoActivity()
        }
    }

    override fun initData() {
        this.setInputText(job)
    }

    override fun submit(modifyText: String) {
        userViewModel.modifyJobName(modifyText)
    }
}
