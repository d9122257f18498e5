/*
 * Forced-update dialog. Touching outside and pressing back do nothing, and the later button is
 * hidden. The only action sends the user to the update and closes the dialog.
 */
package com.welvodor.inohome.update.ui

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import com.welvodor.inohome.base.utils.AppExit
import com.welvodor.inohome.update.R
import com.welvodor.inohome.update.manager.UpdateAppManager
import viewext.onClick as setClickListener
import viewext.setVisible as show

/***
 * 强制更新界面
 */
class ForceUpdateActivity : BaseDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside2(false)
    }

    override fun getLayoutId(): Int = R.layout.update_dialog

    override fun initData() {
        // A missing manager or description becomes an empty string, so the content is left blank
        // rather than failing.
        mBinding.updateTvContent.text = Html.fromHtml(getDescription() ?: "")
    }

    override fun initListener() {
        mBinding.updateBtn.setClickListener {
            AppExit.goToUpdate()
            finish()
        }
    }

    override fun initView() {
        super.initView()
        // 隐藏“稍后”按钮
        mBinding.updateBtnLater.show(false)
        // Lets links in the HTML description respond to taps.
        mBinding.updateTvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 获取更新内容
     */
    fun getDescription(): String? {
        val updateAppManager = UpdateAppManager.getInstance()
        return updateAppManager?.apkDescription
    }

    override fun onBackPressed() {
        // 强制更新不允许返回
    }

}
