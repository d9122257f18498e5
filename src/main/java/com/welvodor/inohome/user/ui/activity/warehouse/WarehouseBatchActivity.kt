/*
 * Runs a batch-management screen for the packs in one warehouse, where the user checks rows of a
 * paged list and then copies, moves or deletes them. The refresh layout asks the view model for
 * pages using the routed warehouseId and listType. Each emitted page is mapped to multi-type
 * entities and either replaces or extends the adapter data, and the select-all box is recomputed
 * afterwards. Deleting goes through a confirmation dialog; the view model's delete result then
 * closes it, re-enables the toolbar's right view and reloads from the first page.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import app.user.adapter.WarehouseMultiAdapter
import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.event.cart.RefreshAllCheckedEvent
import com.welvodor.inohome.base.bridge.event.warehouse.DeletePackEvent
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.inohome.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.controller.observeRefresh
import com.welvodor.inohome.base.widget.dialog.warehouse.CopyWarehouseDialog
import com.welvodor.inohome.base.widget.dialog.warehouse.MoveWarehouseDialog
import com.welvodor.inohome.base.widget.dialog.warehouse.WarehousePackViewModel
import com.welvodor.inohome.base.widget.helper.DialogHelper
import com.welvodor.inohome.user.R
import app.databinding2.UserBatchManageBinding as UserWarehouseBatchActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.res.BaseDrawables
import app.res.ColorRes2 as ColorRes
import app.res.StringResources
import app.bar.BarConfig as ColorBarConfig
import statusbar.ColorBarConfigImpl
import toast.ToastUtils
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import widget.ListDividerDecoration
import recyclerext.setup

@AndroidEntryPoint
@Route(path = "/module_user/warehouse/batch")
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseBatchActivity : BaseActivity() {
    private val mBinding: UserWarehouseBatchActivityBinding by viewBindingActivity(UserWarehouseBatchActivityBinding::bind)
    private val viewModel: WarehousePackViewModel by viewModels()
    private val batchAdapter by lazy { WarehouseMultiAdapter() }
    /**
     * The selection is read again when the user confirms, not when the dialog opens. If nothing is
     * checked at that moment, the block returns without deleting. The dialog is not dismissed
     * here; it closes only when deletePackResult emits.
     */
    private val deleteDialog by lazy {
        DialogHelper.create2ButtonDialog(
            context = this,
            title = ResourceUtils.getString(StringResources.library_dialog_title_delete),
            ensureBlock = {
                val packIds = selectedPackIds
                if (packIds.isEmpty()) return@create2ButtonDialog
                viewModel.deletePackFromWarehouse(packIds)
                EventHelper.refreshPackList(2, "批量操作 - 删除")
            })
    }
    override fun createStatusBarConfig(): ColorBarConfig {
        return ColorBarConfigImpl(getColor(ColorRes.common_bg_gray), this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun initListener() {
        with(mBinding) {
            copyButton.setOnClickListener { onCopyClick() }
            moveButton.setOnClickListener { onMoveClick() }
            batchDeleteButton.setOnClickListener { onDeleteClick() }
            selectAllCheckBox.setOnClickListener { onSelectAllClick() }
            // The right view is disabled in initView and only becomes clickable after a delete
            // result arrives.
            toolbar.setRightClickListener { finish() }
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observeRefresh(mBinding.refreshLayout, this)
        // The select-all state follows the whole adapter, not just the new page. For example, a
        // first page of three checked packs gives true. A later page adding one unchecked pack
        // turns it false. An empty list always gives false.
        viewModel.packListState.collectIn(this) {
            val packList = it.list.map { pack ->
                WarehouseMultiEntity(pack, pack.itemType)
            }
            if (it.isFirstPage) batchAdapter.setList(packList)
            else batchAdapter.addData(packList)
            refreshAllCheckedStatus(RefreshAllCheckedEvent(batchAdapter.data.isNotEmpty() && batchAdapter.data.all { data -> data.isChecked }))
        }
        // The deleted ids are wrapped in a DeletePackEvent only to reuse the handler, which
        // ignores the event and reloads every page.
        viewModel.deletePackResult.collectIn(this) {
            deleteDialog.dismiss()
            enableRightView()
            refreshBatchPackList(DeletePackEvent(it.toMutableList()))
        }
    }

    override fun initView() {
        // This fills warehouseId and listType from the route. The request block below reads them
        // at request time, so each load sees the injected values; if nothing is routed, they stay
        // at "" and 0.
        ARouter.getInstance().inject(this)
        disableRightView()
        mBinding.recyclerView.setup(
            batchAdapter,
            6,
            dividerConfig = { recyclerView ->
                recyclerView.addItemDecoration(
                    ListDividerDecoration(this@WarehouseBatchActivity)
                        .also {
                            it.setDividerDrawable(BaseDrawables.base_rv_1dp_vertical_margin_divider)
                            it.setShowLastDivider(false)
                        }
                )
            }
        )
        // The refresh layout supplies the offset and limit. The results come back through
        // packListState rather than as a return value.
        mBinding.refreshLayout.setOnRequestBlock { offset, limit ->
            viewModel.getPackList(warehouseId, listType, offset, limit)
        }
    }

    override fun getLayoutId() = R.layout.user_warehouse_batch_activity

    override fun loadData() {
        mBinding.refreshLayout.reloadPage()
    }

    /**
     * Besides the EventBus path, initObserver calls this directly after every page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAllCheckedStatus(event: RefreshAllCheckedEvent) {
        mBinding.selectAllCheckBox.isChecked = event.isAllChecked
    }

    /**
     * Any DeletePackEvent, whether posted on the bus or produced by a local delete, reloads from
     * the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBatchPackList(event: DeletePackEvent) {
        mBinding.refreshLayout.reloadPage()
    }

    @Autowired
    @JvmField
    var warehouseId: String = ""

    @Autowired
    @JvmField
    var listType: Int = 0

    /**
     * Copy, move and delete share the same guard: with no checked row, only a toast is shown.
     */
    private fun onCopyClick() {
        if (!hasCheckedItem()) {
            ToastUtils.showToast("请至少选中一个装备")
            return
        }
        CopyWarehouseDialog(warehouseId, selectedPackIds).show(supportFragmentManager)
    }

    private fun onMoveClick() {
        if (!hasCheckedItem()) {
            ToastUtils.showToast("请至少选中一个装备")
            return
        }
        MoveWarehouseDialog(warehouseId, selectedPackIds).show(supportFragmentManager)
    }

    private fun onDeleteClick() {
        if (!hasCheckedItem()) {
            ToastUtils.showToast("请至少选中一个装备")
            return
        }
        deleteDialog.show()
    }

    /**
     * The checkbox has already toggled by the time the click listener runs, so its new state is
     * applied to every row. Rows are copied with the flag and the adapter list is replaced, which
     * rebinds all items.
     */
    private fun onSelectAllClick() {
        val isAllChecked = mBinding.selectAllCheckBox.isChecked
        batchAdapter.setList(batchAdapter.data.map { it.copy(isChecked = isAllChecked) })
    }

    private fun disableRightView() = with(mBinding.toolbar.getRightView()) {
        isEnabled = false
        setTextColor(ColorUtils.getColor(ColorRes.common_grey))
    }

    private fun enableRightView() = with(mBinding.toolbar.getRightView()) {
        isEnabled = true
        setTextColor(ColorUtils.getColor(ColorRes.common_blue))
    }

    /**
     * This is recomputed on every access, in adapter order. It is used for the copy and move
     * dialogs and at delete confirmation.
     */
    private val selectedPackIds
        get() = batchAdapter.data.filter { it.isChecked }.map { it.pack.id }

    private fun hasCheckedItem() = batchAdapter.data.any { it.isChecked }

}
