/*
 * Shows a bottom-anchored action panel for one warehouse, offering edit, batch, clear, delete and
 * cancel. Edit and batch close the panel, then navigate with the warehouse data. Clear and delete
 * open a lazily built confirmation whose confirm callback asks the pack or warehouse view model to
 * act on the warehouse id. The panel closes only once the matching result flow, collected in
 * initObservers, emits. It then fires a list refresh event.
 */
package com.welvodor.inohome.user.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.ids.LayoutIds
import app.res.StringResources
import app.res.StyleResources
import base.BaseDialog
import com.welvodor.inohome.base.viewbinding.viewBindingFragment
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFragment
import com.welvodor.inohome.base.widget.dialog.warehouse.WarehousePackViewModel
import com.welvodor.inohome.base.widget.dialog.warehouse.WarehouseViewModel
import com.welvodor.inohome.base.widget.helper.DialogHelper
import app.databinding2.UserBatchBinding as UserBatchDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import viewext.onClick as setThrottleOnClickListener
import viewext.setVisible

/**
 * 更多动作弹框
 * @param warehouse 货仓资料
 * @param listType 列表类型
 */
@FlowPreview
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class BatchDialog(
    private val warehouse: WareHouse,
    private val listType: Int
) : BaseDialog() {

    /**
     * The system re-creates a restored dialog through this constructor. The data it was opened
     * with is not kept, so onCreate closes it again.
     */
    constructor() : this(WareHouse("", "", "", false, emptyList()), 0)

    private val mBinding by viewBindingFragment(UserBatchDialogBinding::bind)

    private val warehouseViewModel: WarehouseViewModel by viewModels()
    private val packViewModel: WarehousePackViewModel by viewModels()

    /**
     * Built on first tap, so requireContext runs only while attached; later taps reuse the same
     * dialog instance.
     */
    private val clearDialog: Dialog by lazy {
        DialogHelper.create2BtnDialog(
            requireContext(),
            ResourceUtils.getString(StringResources.library_btn_clear_package)
        ) {
            // Only starts the request; closing both dialogs waits for clearPackResult in
            // initObservers.
            packViewModel.clearPack(warehouse.id)
        }
    }

    private val deleteDialog: Dialog by lazy {
        DialogHelper.create2BtnDialog(
            requireContext(),
            ResourceUtils.getString(StringResources.library_btn_delete_package)
        ) {
            // Only starts the request; closing happens when deleteResult emits.
            warehouseViewModel.deleteWarehouse(warehouse.id)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.user_batch_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleResources.ResourceSelectClassificationDialog)
        // A restored instance holds the empty placeholder warehouse from the no-arg constructor,
        // so no action may run against it. The state-loss variant allows the dismiss even if the
        // fragment manager has already saved its state.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getLoadingView(): View = mBinding.vLoading.root

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        // Full-width panel anchored to the bottom of the screen
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            // The copy of the window attributes is edited and assigned back, because only the
            // assignment applies the new width and height.
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    override fun initListener() {
        with(mBinding) {
            editButton.setThrottleOnClickListener {
                onEditClick(it)
            }
            batchButton.setThrottleOnClickListener {
                onBatchClick(it)
            }
            clearButton.setThrottleOnClickListener {
                onClearClick(it)
            }
            deleteButton.setThrottleOnClickListener {
                onDeleteClick(it)
            }
            cancelButton.setThrottleOnClickListener {
                onCancelClick(it)
            }
        }
    }

    override fun initObservers() {
        // Both view models feed the shared loading view returned by getLoadingView.
        warehouseViewModel.observeLoadingFragment(this)
        packViewModel.observeLoadingFragment(this)

        // After a delete, the confirmation, this panel and the host activity all close before the
        // warehouse list is told to refresh.
        warehouseViewModel.deleteResult.collectIn(this) {
            deleteDialog.dismiss()
            dismiss()
            activity?.finish()
            EventHelper.refreshWarehouseList(2, "更多操作弹框 - 删除")
        }

        // After clearing, the host activity stays open; only the pack list is refreshed.
        packViewModel.clearPackResult.collectIn(this) {
            clearDialog.dismiss()
            dismiss()
            EventHelper.refreshPackList(2, "更多操作弹框 - 清空")
        }
    }

    override fun initView() {
        // A default warehouse hides edit and delete, leaving batch, clear and cancel.
        mBinding.editButton.setVisible(!warehouse.isDefault)
        mBinding.deleteButton.setVisible(!warehouse.isDefault)
    }

    private fun onEditClick(view: View) {
        // The panel is dismissed before the jump, so it is gone when the new screen appears.
        dismiss()
        UserJumpUtil.jumpWarehouseInfoActivity(warehouse)
    }

    private fun onBatchClick(view: View) {
        dismiss()
        UserJumpUtil.jumpWarehouseBatchActivity(warehouse.id, listType)
    }

    private fun onClearClick(view: View) {
        // Showing the confirmation changes nothing by itself; the clear only runs if the user
        // confirms.
        clearDialog.show()
    }

    private fun onDeleteClick(view: View) {
        deleteDialog.show()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
