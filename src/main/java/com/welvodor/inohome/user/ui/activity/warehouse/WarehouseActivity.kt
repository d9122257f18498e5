/*
 * Shows a paged list of warehouses and lets the user create, delete and open them. The refresh
 * layout asks for pages through the block set in initListener, which calls viewModel.loadPage.
 * Results arrive on the pageInfo flow and fill the adapter. Creating goes through an edit dialog,
 * and deleting goes through a row popup followed by a confirm dialog. On success, both toast and
 * call EventHelper.refreshWarehouseList, and refreshList reloads the list whenever a
 * RefreshListEvent.WAREHOUSE is delivered.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.event.pk.RefreshListEvent
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.controller.observeRefreshLayout
import com.welvodor.inohome.base.widget.dialog.warehouse.WarehouseViewModel
import com.welvodor.inohome.base.widget.helper.DialogHelper
import com.welvodor.inohome.user.databinding.UserWarehouseActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ids.LayoutIds
import app.ids.ViewIds
import app.res.BaseDrawables
import app.res.ColorRes2
import app.res3.DrawableIds
import app.res.StringResources
import app.user.adapter.WarehouseAdapter
import user.popup.UserWarehousePopup
import widget.ListDividerDecoration
import recyclerext.setup
import toast.ToastUtils
import graphics.DrawableUtils
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import base.BaseActivity

/**
 * 装备库列表页面
 */
@Route(path = "/module_user/warehouse")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseActivity : BaseActivity() {

    private val viewModel: WarehouseViewModel by viewModels()

    private val mBinding: UserWarehouseActivityBinding by viewBindingActivity(UserWarehouseActivityBinding::bind)

    /**
     * Built lazily, so the popup exists only once a row menu is first tapped, and that one
     * instance is reused for every row.
     */
    private val popupWindow: UserWarehousePopup by lazy { UserWarehousePopup(this) }

    private val warehouseAdapter: WarehouseAdapter by lazy {
        WarehouseAdapter()
    }

    /**
     * Built once and reused, so text typed earlier may still be present when the toolbar button
     * reopens it.
     */
    private val addDialog: Dialog by lazy {
        DialogHelper.createEdit2ButtonDialog(
            this,
            ResourceUtils.getString(StringResources.library_dialog_title_new_package),
            ResourceUtils.getString(StringResources.library_hint_default_package)
        ) { _, content ->
            if (content.isEmpty()) {
                // An empty name never reaches createWarehouse; a whitespace-only name passes this
                // check.
                ToastUtils.showWarning("装备包名称不能为空")
            } else {
                viewModel.createWarehouse(content)
            }
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // refreshList below is an EventBus subscriber, so this observer is attached as soon as the
        // activity is created.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observeRefreshLayout(mBinding.userSrlWarehouse, this)

        //list
        viewModel.pageInfo.collectIn(this) {
            // For example, page 1 replaces the adapter contents, and page 2 appends to them, so a
            // reload starting at the first page clears stale rows.
            if (it.isFirstPage) {
                warehouseAdapter.setList(it.list)
            } else {
                warehouseAdapter.addData(it.list)
            }
        }

        // 新建装备包
        viewModel.addResult.collectIn(this) {
            // The add dialog is dismissed only here, after a successful create, and not in its own
            // callback.
            addDialog.dismiss()
            ToastUtils.showSuccess(
                ResourceUtils.getString(StringResources.base_toast_success),
                DrawableIds.base_toast_success
            )
            // Create and delete each send this notification with their own first argument.
            EventHelper.refreshWarehouseList(1, "装备库 - +")
        }
        // 删除装备包
        viewModel.deleteResult.collectIn(this) {
            ToastUtils.showSuccess(
                ResourceUtils.getString(StringResources.base_toast_delete_success),
                DrawableIds.base_toast_success
            )
            EventHelper.refreshWarehouseList(2, "装备库 - 。。。")
        }

    }

    override fun initView() {
        //list
        mBinding.userRvWarehouse.setup(warehouseAdapter, 5) {
            val decoration = ListDividerDecoration(this@WarehouseActivity)
            decoration.setDividerDrawable(DrawableIds.base_inset_rv_1dp_divider)
            // Dividers go between rows only, with none under the last one.
            decoration.setShowLastDivider(false)
            it.addItemDecoration(decoration)
        }
        mBinding.toolbar.setRightClickListener {
            addDialog.show()
            VdsAgent.showDialog(addDialog)
        }
        // If either the drawable or the tinted result is null, the right toolbar view is left
        // without an icon.
        ContextCompat.getDrawable(this, DrawableIds.base_dialog_add_icon)?.let {
            DrawableUtils.tint(it, ColorRes2.common_text_normal)?.let {
                mBinding.toolbar.getRightView().setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
            }
        }
        warehouseAdapter.addChildClickViewIds(ViewIds.user_btn_menu)
        warehouseAdapter.setOnItemChildClickListener { _, view, position ->

            val id = warehouseAdapter.getItem(position).id
            // The popup closes before the confirm dialog opens, and only confirming in that dialog
            // calls deleteWarehouse.
            popupWindow.showAnchored(view, {
                popupWindow.dismiss()
                DialogHelper.create2ButtonDialog(
                    view.context,
                    ResourceUtils.getString(StringResources.library_dialog_title_delete)
                ) {
                    viewModel.deleteWarehouse(id)
                }.apply {
                    setButtonTexts(
                        ResourceUtils.getString(StringResources.base_btn_cancel),
                        ResourceUtils.getString(StringResources.base_btn_delete)
                    )
                    show()
                    VdsAgent.showDialog(this)
                }
            })
        }

        // Opens the detail screen with the full item at the tapped position, not just its id.
        warehouseAdapter.setOnItemClickListener { _, _, position ->
            UserJumpUtil.jumpWarehouseDetailActivity(warehouseAdapter.data[position])
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.user_warehouse_activity
    }


    override fun onReload() {
        // Same path as a pull-to-refresh, so the request block below runs loadPage again.
        mBinding.userSrlWarehouse.reloadPage()
    }


    /**
     * Runs on the main thread because reloadPage touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshListEvent.WAREHOUSE) {
        mBinding.userSrlWarehouse.reloadPage()
    }


    /**
     * The refresh layout supplies pageNum and pageSize on refresh and on load-more, and the
     * activity does no paging of its own.
     */
    override fun initListener() {
        //list
        mBinding.userSrlWarehouse.setOnRequestBlock { pageNum, pageSize ->
            viewModel.loadPage(pageNum, pageSize)
        }
    }


}
