/*
 * Shows a dialog for choosing a library (WareHouse) and adds a fixed list of packs to the chosen
 * one. The list is set at construction, either given directly or built from a comma-separated id
 * string with one shared type. On onWarehouseSelected the packs go to WarehousePackViewModel.
 * Observers are attached in onDialogReady, and a result on addPackResult closes the dialog, shows
 * a snack and requests a pack list refresh.
 */
package com.welvodor.inohome.base.widget.dialog.warehouse

import androidx.fragment.app.viewModels
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFragment
import com.welvodor.inohome.base.widget.helper.SnackHelper
import dagger.hilt.android.AndroidEntryPoint
import com.welvodor.inohome.base.widget.dialog.warehouse.BaseWarehouseDialog as ProductSearchViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res.StringResources

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
open class AddWarehouseDialog : ProductSearchViewModel {
    /**
     * Scoped to this fragment and created lazily on first access.
     */
    val viewModel by viewModels<WarehousePackViewModel>()

    /**
     * Assigned exactly once in each constructor chain, since every path ends in one of the two
     * super-calling constructors.
     */
    private val packs: List<JaPackAddReq.Pack>

     constructor(ids :List<JaPackAddReq.Pack>):super(
         ResourceUtils.getString(StringResources.library_dialog_title_add)
     ){
         packs = ids
     }

    /**
     * The system re-creates a restored dialog through this constructor. The data it was opened
     * with is not kept, so onCreate closes it again.
     */
    constructor() : this(emptyList<JaPackAddReq.Pack>())

    constructor(resourceId: String, type: Int) : super(
        ResourceUtils.getString(StringResources.library_dialog_title_add)
    ) {
        // Example: "a,b" with type 2 gives Pack("a", 2) and Pack("b", 2); repeated ids are kept as
        // separate packs.
        packs = resourceId.split(",").map { JaPackAddReq.Pack(it, type) }
    }

    override fun onWarehouseSelected(warehouse: WareHouse) {
        viewModel.addPackToWarehouse(warehouse.id, packs)
    }

    override fun initObservers() {
        viewModel.observeLoadingFragment(this)
        // 监听加入装备库结果
        viewModel.addPackResult.collectIn(this) {
            dismissAllowingStateLoss()
            // Returning here also skips the refresh event below, not only the snack.
            val context = activity ?: return@collectIn
            selectedWarehouse?.let {
                SnackHelper.showWarehouseSuccess(
                    context,
                    "Successfully added to library",
                    it
                )
            }
            EventHelper.refreshPackList(1, "装备库弹框 - 加入到装备库")
        }
    }

    override fun onDialogReady() {
        super.onDialogReady()
        // Observers are attached only once the base reports the dialog ready; subclasses
        // overriding initObservers are called from here as well.
        initObservers()
    }
}
