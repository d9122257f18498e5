/*
 * Extends the add-to-library dialog so that a caller learns, each time this dialog closes, whether
 * a download was started. The addPackResult observer sets downloadStarted before dismissing, and
 * each of dismiss, dismissAllowingStateLoss and onCancel passes that flag to the registered
 * DownloadConfirmListener. Every show variant resets the flag, so a reused instance starts as not
 * started.
 */
package com.welvodor.inohome.base.widget.dialog.warehouse

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFragment
import com.welvodor.inohome.base.widget.helper.SnackHelper
import dagger.hilt.android.AndroidEntryPoint
import com.welvodor.inohome.base.widget.dialog.warehouse.AddWarehouseDialog as BaseWareDialog
import app.di.viewmodel.DownloadConfirmListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class AddWareDownloadDialog(private val resourceId: String, private val type: Int) : BaseWareDialog(resourceId, type) {

    /**
     * The system re-creates a restored dialog through this constructor. The data it was opened
     * with is not kept, so onCreate closes it again.
     */
    constructor() : this("", 0)

    // 记录是否已成功发起下载
    private var downloadStarted = false

    /**
     * Set through setDismissListener; while null, close events are not reported to anyone.
     */
    private var dismissListener: DownloadConfirmListener? = null
    override fun initObservers() {
        viewModel.observeLoadingFragment(this)

        // This replaces the parent's observer without calling super, so the parent's English
        // message and pack list refresh event are not run here.
        viewModel.addPackResult.collectIn(this) {
            // 标记已发起下载
            downloadStarted = true
            // The flag is set first so that the overridden dismissAllowingStateLoss reports true
            // to the listener.
            dismissAllowingStateLoss()
            // If the fragment is already detached, only the snack is skipped; the dialog has been
            // dismissed and the listener called.
            val context = activity ?: return@collectIn
            selectedWarehouse?.let {
                SnackHelper.showWarehouseSuccess(
                    context,
                    "正在下载至装备库",
                    it
                )
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The listener runs after super, so it sees the flag as it stood when the dialog closed.
        dismissListener?.onConfirm(downloadStarted)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        dismissListener?.onConfirm(downloadStarted)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.onConfirm(downloadStarted)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        VdsAgent.showDialogFragment(this, manager, tag)
        // Reset after super.show, which only schedules the fragment transaction, so the result
        // observer cannot have run yet.
        downloadStarted = false
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, tag)
        downloadStarted = false
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Reset before super.show because the commit id it returns is needed for the tracking call
        // and the return value.
        downloadStarted = false
        val show = super.show(transaction, tag)
        VdsAgent.showDialogFragment(this, transaction, tag, show)
        return show
    }

    fun setDismissListener(listener: DownloadConfirmListener?) {
        dismissListener = listener
    }
}
