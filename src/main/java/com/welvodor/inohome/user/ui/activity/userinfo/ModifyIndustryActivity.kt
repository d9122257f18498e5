/*
 * Edits the user's industry the same way the company screen edits the company. The route argument
 * industry seeds the input, submitModify forwards the text to UserViewModel.modifyIndustryName,
 * and each industryName emission shows a success toast, saves the value through LoginHelper and
 * returns to user info.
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
@Route(path = "/module_user/personal/modifyIndustry")
@ExperimentalCoroutinesApi
class ModifyIndustryActivity : BaseModifyActivity("个人信息", "请输入您的所在行业") {

    private val viewModel by viewModels<UserViewModel>()
    /**
     * Injected by ARouter from the route arguments and may be null when none is given.
     */
    @JvmField
    @Autowired
    var industry: String? = null

    override fun submitModify(modifyText: String) {
        viewModel.modifyIndustryName(modifyText)
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // The emitted value, not the typed text, is what gets stored, so the view model decides
        // the saved industry name.
        viewModel.industryName.collectIn(this) {
            ToastUtils.show(R.string.base_toast_modify_success)
            LoginHelper.updateIndustryName(it)
            UserJumpUtil.jumpUserInfoActivity()
        }
    }

    override fun loadData() {
        // Runs after the injected industry value is available.
        setInputText(industry)
    }
}
