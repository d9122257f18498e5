/*
 * Dialog that moves the packs in ids out of warehouseId into the warehouse the user picks. Picking
 * a warehouse starts the move in the view model. Each movePackResult closes the dialog, shows a
 * success snackbar, posts a DeletePackEvent with the moved ids and refreshes the pack list.
 */
package com.welvodor.inohome.base.widget.dialog.warehouse

import androidx.fragment.app.viewModels
import com.welvodor.inohome.base.widget.dialog.warehouse.BaseWarehouseDialog as BaseMoveWarehouseDialog
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.event.warehouse.DeletePackEvent
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFragment
import com.welvodor.inohome.base.widget.helper.SnackHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class MoveWarehouseDialog(val warehouseId: String, val ids: List<String>) :
    BaseMoveWarehouseDialog(ResourceUtils.getString(com.welvodor.inohome.base.bridge.R.string.library_dialog_title_move)) {

    /**
     * The system re-creates a restored dialog through this constructor. The data it was opened
     * with is not kept, so onCreate closes it again.
     */
    constructor() : this("", emptyList())

    /**
     * Scoped to this dialog by viewModels(), so each dialog gets its own instance.
     */
    private val viewModel: WarehousePackViewModel by viewModels()

    override fun onWarehouseSelected(warehouse: WareHouse) {
        viewModel.movePack(warehouseId, warehouse.id, ids)
    }

    override fun initObservers() {
        super.initObservers()
        // Called after super.initObservers(), so the base dialog's observers are registered before
        // the move result is collected.
        initMoveObservers()
    }

    private fun initMoveObservers() {
        viewModel.observeLoadingFragment(this@MoveWarehouseDialog)

        viewModel.movePackResult.collectIn(this@MoveWarehouseDialog) {
            // dismissAllowingStateLoss still closes the dialog when the result arrives after the
            // host has saved its state, instead of throwing.
            dismissAllowingStateLoss()
            activity?.let {
                selectedWarehouse?.let { warehouse ->
                    SnackHelper.showWarehouseSuccess(
                        it,
                        ResourceUtils.getString(com.welvodor.inohome.base.bridge.R.string.library_toast_move_success),
                        warehouse
                    )
                }
                // toMutableList posts a new list, so subscribers that change it leave ids
                // untouched. Like the refresh, the event is sent only while an activity is
                // attached.
                EventBus.getDefault().post(DeletePackEvent(ids.toMutableList()))
                EventHelper.refreshPackList(2, "批量操作 - 移动到")
            }
        }
    }
}
