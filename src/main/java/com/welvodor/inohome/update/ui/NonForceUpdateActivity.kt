/*
 * Optional-update dialog that shares the forced dialog's layout and description loading. The
 * difference is that the later button stays visible and simply closes it.
 */
package com.welvodor.inohome.update.ui

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import com.welvodor.inohome.base.utils.AppExit
import com.welvodor.inohome.update.R
import com.welvodor.inohome.update.manager.UpdateAppManager
import viewext.onClick as setClickListener

/***
 * 非强制更新界面
 */
class NonForceUpdateActivity : BaseDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside touches are ignored, so the user has to choose update or later.
        setFinishOnTouchOutside2(false)
    }

    override fun getLayoutId(): Int = R.layout.update_dialog

    override fun initData() {
        // The description comes from the UpdateAppManager singleton. A null manager or description
        // yields empty text.
        mBinding.updateTvContent.text = Html.fromHtml(getDescription() ?: "")
    }

    override fun initListener() {
        mBinding.updateBtn.setClickListener {
            AppExit.goToUpdate()
            finish()
        }
        mBinding.updateBtnLater.setOnClickListener { finish() }
    }

    override fun initView() {
        super.initView()
        mBinding.updateTvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 获取更新内容
     */
    fun getDescription(): String? {
        val updateAppManager = UpdateAppManager.getInstance()
        return updateAppManager?.apkDescription
    }

}
