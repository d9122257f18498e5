/*
 * Collects a user's profile (avatar, nickname, sex, email, company, industry, job and the weChat
 * field) and submits it as one request through taskViewModel. The industry and company rows first
 * store attributeType and hintText, then ask addressViewModel for a tag list; the tagList
 * collector reads those two fields when it builds the selection dialog, so they must be set before
 * each load. The avatar callback and the text watchers re-enable the submit button as soon as any
 * field has content. The submit handler still refuses to send until every field is filled, and
 * each completion result opens a dialog.
 */
package com.welvodor.inohome.user.ui.activity.userinfo

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import app.res.ColorRes2 as ColorRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.address.viewmodel.AddressViewModel
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCollectedUserInfoReq
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.attribute.AttributeModule
import com.welvodor.inohome.base.widget.attribute.dialog.AttributeSelectDialog
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.dialog.task.ChooseSexDialog
import com.welvodor.inohome.base.widget.dialog.task.NewerTaskCompletedDialog
import com.welvodor.inohome.user.viewmodel.NewerTaskViewModel
import com.welvodor.inohome.common.ui.dialog.OssCameraAlbumDialog
import app.databinding2.UserInfoEditBinding as UserCompeteInfoActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import app.injection2.InjectableCompleteUserInfoActivity
import input.InputFilters as InputFilterHelper
import input.InputFilters
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.ids.LayoutIds
import callback.AttributeSelectCallback
import toast.ToastUtils
import statusbar.Callback2 as Callback
import statusbar.ColorBarConfigImpl
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import viewext.onClick

/**
 * Registered under this ARouter path so it can be opened by path, and marked for Hilt injection.
 */
@FlowPreview
@ExperimentalCoroutinesApi
@Route(path = "/module_user/personal/info/complete")
@AndroidEntryPoint
class CompleteUserInfoActivity : InjectableCompleteUserInfoActivity() {

    private val mBinding: UserCompeteInfoActivityBinding by viewBindingActivity(UserCompeteInfoActivityBinding::bind)

    private val addressViewModel: AddressViewModel by viewModels()

    private val taskViewModel: NewerTaskViewModel by viewModels()

    /**
     * orEmpty turns a missing "tipContent" extra into an empty string, so initData never assigns
     * null to the tips text.
     */
    private val mTipContent by lazy { intent.getStringExtra("tipContent").orEmpty() }

    /**
     * Holds the local file path returned by the image dialog. It stays null until an image is
     * picked, and isInfoIncomplete treats null and empty alike.
     */
    private var avatarUrl: String? = null

    /**
     * hintText and attributeType describe the most recent attribute request. They are set by the
     * industry and company clicks and read later when the tag list arrives.
     */
    private var hintText: String? = ""
    private var attributeType: Int? = -1


    override fun getStatusBarConfig(): Callback {
        return ColorBarConfigImpl(getColor(ColorRes.common_white),this)
    }


    override fun getLayoutId(): Int {
        return LayoutIds.user_compete_info_activity
    }

    override fun initListener() {

        // The avatar is not a text field, so no watcher covers it. This callback therefore
        // re-evaluates the submit button itself after storing the path.
        mBinding.avatarLayout.onClick {
            OssCameraAlbumDialog().setOnImageSelected { filePath ->
                mBinding.avatar.setAvatarWithId(LoginHelper.getUserId(), filePath)
                avatarUrl = filePath
                mBinding.submitButton.isEnabled = isAnyFieldFilled()
            }.show(supportFragmentManager)
        }

        // Attribute type 4: industry attribute
        mBinding.industry.onClick {
            // Set before loadTagList because the tagList collector reads attributeType and
            // hintText when the list arrives.
            attributeType = 4
            hintText = "选择行业属性"
            addressViewModel.loadTagList(4)
        }

        // Attribute type 5: enterprise type
        mBinding.companyName.onClick {
            attributeType = 5
            hintText = "选择企业类型"
            addressViewModel.loadTagList(5)
        }

        mBinding.sex.onClick {
            // Passes the current label under the key "sex". The label the user picks (it.name) is
            // what mapSexToCode later turns into a code.
            ChooseSexDialog.newInstance("sex" to mBinding.sex.getContentText())
                .setOnSexSelectedListener {
                    mBinding.sex.setContentText(it.name)
                }
                .show(supportFragmentManager)
        }

        mBinding.submitButton.onClick {
            // The button is enabled once any field has content, but a reward submission needs all
            // of them. A partly filled form reaches this line and only shows a toast.
            if(isInfoIncomplete()){
                ToastUtils.toast("填写完整才能获得奖励")
                return@onClick
            }
            // The arguments are positional, so their order must match the request constructor's
            // parameter order.
            taskViewModel.submitUserInfo(
                JaCollectedUserInfoReq(
                    mBinding.nickName.getContentText(),
                    mBinding.email.getContentText(),
                    mapSexToCode(mBinding.sex.getContentText()),
                    avatarUrl ?: "",
                    mBinding.companyName.getContentText(),
                    mBinding.industry.getContentText(),
                    mBinding.job.getContentText(),
                    mBinding.weChat.getContentText()
                )
            )
        }

        // Length caps apply only when the row's right view is an EditText: nickname 20 characters,
        // email 50, job 20 and weChat 30.
        if (mBinding.nickName.getRightView() is EditText) {
            InputFilters.setMaxLength(mBinding.nickName.getRightView() as EditText, 20)
        }
        if (mBinding.email.getRightView() is EditText) {
            InputFilterHelper.setMaxLength(mBinding.email.getRightView() as EditText, 50)
        }
        if (mBinding.job.getRightView() is EditText) {
            InputFilterHelper.setMaxLength(mBinding.job.getRightView() as EditText, 20)
        }
        if (mBinding.weChat.getRightView() is EditText) {
            InputFilterHelper.setMaxLength(mBinding.weChat.getRightView() as EditText, 30)
        }
        addTextWatchers()
    }
    /**
     * True if any of the eight values is empty. For example, a form with everything but job filled
     * returns true and blocks submission.
     */
    fun isInfoIncomplete(): Boolean {
        return avatarUrl.isNullOrEmpty() ||
                mBinding.nickName.getContentText().isEmpty() ||
                mBinding.sex.getContentText().isEmpty() ||
                mBinding.email.getContentText().isEmpty() ||
                mBinding.companyName.getContentText().isEmpty() ||
                mBinding.industry.getContentText().isEmpty() ||
                mBinding.job.getContentText().isEmpty() ||
                mBinding.weChat.getContentText().isEmpty()
    }
    /**
     * This is not the negation of isInfoIncomplete. With only a nickname entered, both this method
     * and isInfoIncomplete return true, so the button is enabled but submit shows the toast.
     */
    fun isAnyFieldFilled(): Boolean {
        return !avatarUrl.isNullOrEmpty() ||
                mBinding.nickName.getContentText().isNotEmpty() ||
                mBinding.sex.getContentText().isNotEmpty() ||
                mBinding.email.getContentText().isNotEmpty() ||
                mBinding.companyName.getContentText().isNotEmpty() ||
                mBinding.industry.getContentText().isNotEmpty() ||
                mBinding.job.getContentText().isNotEmpty() ||
                mBinding.weChat.getContentText().isNotEmpty()
    }

    /**
     * Attaches the same watcher to the right view of all seven text rows, so any edit re-checks
     * whether the submit button should be enabled.
     */
    private fun addTextWatchers() {
        mBinding.nickName.getRightView().addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                mBinding.submitButton.isEnabled = isAnyFieldFilled()
            }
        })
        mBinding.sex.getRightView().addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                mBinding.submitButton.isEnabled = isAnyFieldFilled()
            }
        })
        mBinding.email.getRightView().addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                mBinding.submitButton.isEnabled = isAnyFieldFilled()
            }
        })
        mBinding.companyName.getRightView().addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                mBinding.submitButton.isEnabled = isAnyFieldFilled()
            }
        })
        mBinding.industry.getRightView().addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                mBinding.submitButton.isEnabled = isAnyFieldFilled()
            }
        })
        mBinding.job.getRightView().addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                mBinding.submitButton.isEnabled = isAnyFieldFilled()
            }
        })
        mBinding.weChat.getRightView().addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                mBinding.submitButton.isEnabled = isAnyFieldFilled()
            }
        })
    }

    override fun initData() {
        mBinding.tips.text = mTipContent
    }


    override fun initObserver() {

        // Binds the loading indicator to the tag-list requests.
        observeLoading(addressViewModel, this)

        // Each emission builds and shows a new dialog. Every tag becomes an unselected
        // AttributeModule that keeps its id and value.
        addressViewModel.tagList.collectIn(this@CompleteUserInfoActivity) {
            val attributeModuleList = ArrayList<AttributeModule>()
            it.forEach {
                attributeModuleList.add(AttributeModule(it.id, it.value, false))
            }

            // Falls back to type 4 only when attributeType is null.
            AttributeSelectDialog(hintText, attributeType ?: 4, attributeModuleList)
                .setListener(object : AttributeSelectCallback {
                    override fun onAttributeSelected(
                        type: Int,
                        attributeModule: AttributeModule
                    ) {
                        // Type 4 writes the choice into the industry row, and any other type
                        // writes it into the company row.
                        if (type == 4) {
                            mBinding.industry.setContentText(attributeModule.name)
                        } else {
                            mBinding.companyName.setContentText(attributeModule.name)
                        }
                    }
                }).show(supportFragmentManager)
        }

        // Binds the loading indicator to the submission requests.
        observeLoading(taskViewModel, this)

        // The emitted value is ignored; any emission opens the completion dialog.
        taskViewModel.completionResult.collectIn(this) {
            NewerTaskCompletedDialog().show(supportFragmentManager)
        }
    }

    // Maps the displayed sex label to its request code
    fun mapSexToCode(sexText: String): String {
        // Each of the three known labels maps to "0", "1" or "2". An empty or unrecognised label
        // also maps to "2", the same code as the third label.
        return when (sexText) {
            "男" -> "0"
            "女" -> "1"
            "未知" -> "2"
            else -> "2"
        }
    }

}
