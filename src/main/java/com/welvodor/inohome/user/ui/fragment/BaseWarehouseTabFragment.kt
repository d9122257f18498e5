/*
 * Abstract base fragment that shows a paged list of warehouse packs, lets the user delete or
 * download a pack from a row popup menu, and mirrors download progress into the matching row.
 * Subclasses supply the refresh layout and recycler view. Pages arrive through setPageData, which
 * replaces or appends adapter items and may pass page info to the host activity. Event-bus
 * handlers reload the list on pack refresh events and update rows on download status events. A
 * successful delete from the view model shows a toast and reloads the first page.
 */
package com.welvodor.inohome.user.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.bridge.constant.StatisticsBridgeConstant
import com.welvodor.inohome.base.bridge.event.pk.RefreshListEvent
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.bridge.module.warehouse.WareHousePack
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.inohome.base.download.util.DownloadUtil
import com.welvodor.inohome.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.dialog.warehouse.WarehousePackViewModel
import com.welvodor.inohome.base.widget.helper.DialogHelper
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.inohome.user.ui.activity.warehouse.BaseWarehouseDetailActivity
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import app.user.di.BaseWarehouseTabHiltFragment
import app.user.adapter.WarehouseDocAdapter
import app.res.BaseDrawables
import app.res.StringResources
import app.util.DownloadProgressHelper
import app.ids.ViewIds
import app.res3.DrawableIds
import user.popup.UserWarehousePopup
import download.DownloadStatusEvent
import widget.ListDividerDecoration
import recyclerext.setup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
abstract class BaseWarehouseTabFragment : BaseWarehouseTabHiltFragment() {

    /**
     * Fragment-scoped view model. It performs deletes, and its deletePackResult is collected in
     * initObserver.
     */
    val viewModel by viewModels<WarehousePackViewModel>()
    val warehouseAdapter by lazy { WarehouseDocAdapter() }
    /**
     * Built lazily because requireContext() throws before the fragment is attached. One instance
     * is reused for every row's menu.
     */
    private val baseWarehousePopupWindow by lazy { UserWarehousePopup(requireContext()) }

    /**
     * This is a fragment field, so onDestroyView does not reset it. A recreated view does not
     * trigger another automatic first load.
     */
    private var hasLoadedData = false

    abstract fun getRefreshLayout(): PageRefreshLayout
    abstract fun getRecyclerView(): RecyclerView

    private fun getPopupWindow() = baseWarehousePopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun onDestroyView() {
        // The shared statistics flag is set to 1 in every onResume and cleared here before
        // teardown, so it stays 1 across a pause until the view is destroyed.
        StatisticsBridgeConstant.sOperateMeansFrom = 0
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Load the first page only once, on the first resume
        if (!hasLoadedData) {
            hasLoadedData = true
            getRefreshLayout().reloadPage()
        }
        StatisticsBridgeConstant.sOperateMeansFrom = 1
    }

    fun openWarehouseDetail(info: WareHouse) {
        (requireActivity() as? BaseWarehouseDetailActivity)?.showWarehouseInfo(info)
    }

    fun getPacks(): List<WareHousePack> {
        // Unwraps each adapter entity back into its pack, keeping display order.
        return warehouseAdapter.data.map { it.pack }
    }

    fun setPageData(page: PageInfo<WareHousePack>) {
        // Each pack is wrapped with its own itemType, which initListener reads back as the view
        // type (type 4 gets the download action).
        val itemList = page.list.map { WarehouseMultiEntity(it, it.itemType) }
        // A first page replaces the list and later pages append. For example, reloading a 20-item
        // first page while 40 rows are shown leaves 20 rows.
        if (page.isFirstPage) {
            warehouseAdapter.setList(itemList)
        } else {
            warehouseAdapter.addData(itemList)
        }
        (page.info as? WareHouse)?.let {
            openWarehouseDetail(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshListEvent.PACK) {
        getRefreshLayout().reloadPage()
    }

    // region Download Status

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDownloadStatusChanged(event: DownloadStatusEvent) {
        // Rows are matched by rebuilding the file name from the pack's name and suffix. The first
        // match wins, so of two packs with equal name and suffix only the earlier row is updated.
        val position = warehouseAdapter.data.indexOfFirst { multiItem ->
            DownloadUtil.buildFileName(multiItem.pack.name, multiItem.pack.fileSuffix) == event.fileName
        }
        // Events for files that are not in this list are ignored.
        if (position == -1) return

        val pack = warehouseAdapter.data[position].pack
        // Passes a copy carrying the event's status and byte count, so this method itself leaves
        // the adapter's pack unchanged. The views are null if the safe casts fail.
        DownloadProgressHelper.syncAdapterItem(
            warehouseAdapter.getViewByPosition(position, ViewIds.user_iv_new_version) as? ImageView,
            warehouseAdapter.getViewByPosition(position, ViewIds.user_tv_download_status) as? TextView,
            pack.copy(
                downloadStatus = event.status,
                downloadSize = event.currentLength
            ),
            position,
            warehouseAdapter
        )
    }

    // endregion

    override fun initView() {
        getRecyclerView().setup(warehouseAdapter, 6) {
            addItemDecoration(ListDividerDecoration(requireContext()).apply {
                setDividerDrawable(DrawableIds.base_inset_rv_1dp_divider)
                // Dividers are drawn between rows but not after the last one.
                setShowLastDivider(false)
            })
        }
    }

    override fun initListener() {
        warehouseAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                ViewIds.user_btn_menu -> {
                    // View type 4 rows get a menu with delete and download actions, and other rows
                    // get delete only.
                    if (warehouseAdapter.getItemViewType(position) == 4) {
                        // The pack is read when the menu opens, so both callbacks act on this
                        // pack.
                        val pack = warehouseAdapter.getItem(position).pack
                        getPopupWindow().showAnchored(view.findViewById(ViewIds.user_btn_menu), {
                            getPopupWindow().dismiss()
                            showDeleteDialog(pack.id)
                        }, {
                            getPopupWindow().dismiss()
                            DownloadUtil.downloadResource(
                                pack.fileUrl,
                                pack.resourceId,
                                pack.name,
                                pack.fileSuffix,
                                pack.fileVersion
                            )
                            // Records the download with the pack's name and resource id.
                            PalmHouseStatistics.eventWarehouseOperateMeans(pack.name, pack.resourceId, "下载")
                        })
                    } else {
                        // Unlike the type 4 branch, this reads the item at position only when
                        // delete is chosen, not when the menu opens.
                        getPopupWindow().showAnchored(view.findViewById(ViewIds.user_btn_menu), {
                            getPopupWindow().dismiss()
                            showDeleteDialog(warehouseAdapter.getItem(position).pack.id)
                        })
                    }
                }

                ViewIds.user_tv_download_status -> {
                    val pack = warehouseAdapter.getItem(position).pack
                    // Statuses 0, 3, 5 and 6 cancel the download and status 2 pauses it. Any other
                    // status makes this click do nothing.
                    when (pack.downloadStatus) {
                        0, 3, 5, 6 -> {
                            DownloadUtil.cancelDownload(
                                pack.fileUrl,
                                pack.resourceId,
                                pack.name,
                                pack.fileSuffix
                            )
                        }

                        2 -> {
                            DownloadUtil.pauseDownload(
                                pack.fileUrl,
                                pack.resourceId,
                                pack.name,
                                pack.fileSuffix
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // Collected with viewLifecycleOwner, so collection ends with the view. Each emission shows
        // a toast and reloads from the first page.
        viewModel.deletePackResult.collectIn(viewLifecycleOwner) {
            ToastUtils.showToast(
                ResourceUtils.getString(StringResources.base_toast_delete_success),
                BaseDrawables.base_toast_success
            )
            getRefreshLayout().reloadPage()
        }
    }

    private fun showDeleteDialog(packId: String) {
        DialogHelper.create2ButtonDialog(
            requireContext(),
            ResourceUtils.getString(StringResources.library_dialog_title_delete)
        ) {
            // Runs only from the confirm callback and wraps the single id in a one-element list.
            viewModel.deletePackFromWarehouse(listOf(packId))
        }.also {
            it.setButtonTexts(
                ResourceUtils.getString(StringResources.base_btn_cancel),
                ResourceUtils.getString(StringResources.base_btn_delete)
            )
        }.let {
            // The dialog is shown first and then passed to VdsAgent.
            it.show()
            VdsAgent.showDialog(it)
        }
    }

}
