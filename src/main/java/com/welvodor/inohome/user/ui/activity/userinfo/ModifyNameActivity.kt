/*
 * Lets the user edit their nickname in the same way as the job screen: the passed nickName
 * prefills an input capped at 20 characters, and submit passes the text to UserViewModel. Each
 * value the view model emits on nickName shows a success toast, is saved through LoginHelper and
 * leads to the user info screen.
 */
package com.welvodor.inohome.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.R
import com.welvodor.inohome.user.viewmodel.UserViewModel
import app.injection2.InjectableModifyNameActivity
import input.InputFilters
import toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@Route(path = "/module_user/personal/modifyName")
@ExperimentalCoroutinesApi
@FlowPreview
class ModifyNameActivity : InjectableModifyNameActivity(ResourceUtils.getString(R.string.user_title_edit_name), ResourceUtils.getString(R.string.user_hint_name)) {

    /**
     * ARouter fills this from the route extra keyed nickName; it stays null if the caller sends
     * none.
     */
    @Autowired
    @JvmField
    var nickName: String? = null

    val userViewModel by viewModels<UserViewModel>()

    override fun initEditText() {
        // The base input setup runs first, and only then is the length limit added to inputView.
        super.initEditText()
        // nickname input is limited to 20 characters
        InputFilters.setMaxLength(inputView, 20)
    }

    override fun initObserver() {
        observeLoading(userViewModel, this)
        userViewModel.nickName.collectIn(this) { it ->
            ToastUtils.showText(ResourceUtils.getString(R.string.base_toast_modify_success))
            LoginHelper.updateNickName(it)
            UserJumpUtil.jumpUserInfoActivity()
        }
    }

    override fun initData() {
        this.setInputText(nickName)
    }

    /**
     * Any length check happens only in the input filter; this method forwards the text unchanged.
     */
    override fun submit(modifyText: String) {
        userViewModel.modifyNickName(modifyText)
    }

}
