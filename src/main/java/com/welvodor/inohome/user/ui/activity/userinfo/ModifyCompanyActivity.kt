/*
 * Edits the user's company name on the shared modify screen, passing its title and input hint to
 * the base class. The route supplies the current value, which loadData puts into the input.
 * submitModify sends the typed text to UserViewModel. Each companyName emission counts as a saved
 * change: the screen toasts, updates the name through LoginHelper and goes to the user info
 * screen.
 */
package com.welvodor.inohome.user.ui.activity.userinfo

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import common.R
import toast.ToastUtils
import com.welvodor.inohome.common.ui.activity.CommonModifyActivity as BaseModifyActivity

@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_user/personal/modifyCompany")
@ExperimentalCoroutinesApi
class ModifyCompanyActivity : BaseModifyActivity("个人信息", "请输入您的所属企业") {

    /**
     * ARouter injects this from the route arguments and needs a plain field, hence JvmField. It
     * stays null if the caller passes none.
     */
    @JvmField
    @Autowired
    var company: String? = null


    private val viewModel by viewModels<UserViewModel>()
    override fun initObserver() {
        viewModel.observeLoading(this)
        // Updating LoginHelper before the jump lets the next screen read the new name.
        viewModel.companyName.collectIn(this) {
            ToastUtils.show(R.string.base_toast_modify_success)
            LoginHelper.updateCompanyName(it)
            UserJumpUtil.jumpUserInfoActivity()
        }
    }

    override fun submitModify(modifyText: String) {
        viewModel.modifyCompanyName(modifyText)
    }

    override fun loadData() {
        setInputText(company)
    }
}
