/*
 * Dialog that copies the packs in ids from warehouseId into whichever warehouse the user picks
 * from the base dialog's list. Picking a warehouse starts the copy in the view model. Each
 * copyPackResult then closes the dialog, shows a success snackbar and asks for the pack list to
 * refresh.
 */
package com.welvodor.inohome.base.widget.dialog.warehouse

import androidx.fragment.app.viewModels
import com.welvodor.inohome.base.widget.dialog.warehouse.BaseWarehouseDialog
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFragment
import com.welvodor.inohome.base.widget.helper.SnackHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class CopyWarehouseDialog(val warehouseId: String, val ids: List<String>) :
    BaseWarehouseDialog(ResourceUtils.getString(com.welvodor.inohome.base.bridge.R.string.library_dialog_title_copy)) {

    /**
     * The system re-creates a restored dialog through this constructor. The data it was opened
     * with is not kept, so onCreate closes it again.
     */
    constructor() : this("", emptyList())

    /**
     * Scoped to this dialog by viewModels(), so it is created with the dialog and cleared with it.
     */
    private val viewModel: WarehousePackViewModel by viewModels()

    override fun onWarehouseSelected(warehouse: WareHouse) {
        viewModel.copyPack(warehouseId, warehouse.id, ids)
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.observeLoadingFragment(this@CopyWarehouseDialog)

        // Each emitted result closes the dialog first. The snackbar and the refresh that follow
        // run only while an activity is still attached.
        viewModel.copyPackResult.collectIn(this@CopyWarehouseDialog) {
            dismiss()
            activity?.let {
                // Without a selected warehouse the snackbar is skipped, but the refresh below
                // still runs.
                selectedWarehouse?.let { warehouse ->
                    SnackHelper.showWarehouseSuccess(
                        it,
                        ResourceUtils.getString(com.welvodor.inohome.base.bridge.R.string.library_toast_copy_success),
                        warehouse
                    )
                }
                EventHelper.refreshPackList(1, "批量操作 - 复制到")
            }
        }
    }
}
