/*
 * A bottom-anchored dialog base that lists warehouses from WarehouseViewModel, lets the user check
 * one and confirm it, and can create a new one. initData sets the title and asks for a refresh,
 * and observeData collects each list, checks its first or last item and hands it to the adapter.
 * The confirm button passes the checked warehouse to the subclass hook and then to any outside
 * listener. The new-warehouse button opens a text-input dialog; a successful creation closes it,
 * refreshes the list with the last item selected and posts a list-refresh event.
 */
package com.welvodor.inohome.base.widget.dialog.warehouse

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseDialog
import app.res3.DrawableIds
import app.res3.LayoutIds
import com.welvodor.inohome.base.viewbinding.ViewBindingDelegates as ViewBindingFactory
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.utils.FileSizeFormatter
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFragment
import com.welvodor.inohome.base.widget.databinding.BaseWarehouseDialogBinding
import com.welvodor.inohome.base.widget.helper.DialogHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res.StringResources
import app.res.StyleResources
import listadapter.WarehouseAdapter
import network.ConnectivityUtil
import toast.ToastUtils
import viewext.onClick as setDebouncedClick
import widget.ListDividerDecoration

/**
 * 可选的装备库弹框
 */
@FlowPreview
@ExperimentalCoroutinesApi
abstract class BaseWarehouseDialog(private val title: String) : BaseDialog() {
    /**
     * Bound lazily from the fragment's root view, so it can only be read once that view exists.
     */
    private val mBinding: BaseWarehouseDialogBinding by ViewBindingFactory.viewBindingFragment(this) {
        BaseWarehouseDialogBinding.bind(it.requireView())
    }

    /**
     * Scoped to this dialog fragment, so the list and create-status flows live as long as this
     * dialog.
     */
    private val viewModel: WarehouseViewModel by viewModels()

    /**
     * Created in initRecyclerView; the list collector and selectedWarehouse read it, and either
     * throws UninitializedPropertyAccessException if it runs before that assignment.
     */
    private lateinit var dialogWarehouseAdapter: WarehouseAdapter
    /**
     * The entered name goes to createWarehouse. This dialog is dismissed only when the
     * create-status flow emits, in observeData.
     */
    private val addDialog: Dialog by lazy {
        DialogHelper.createEdit2ButtonDialog(
            requireContext(),
            ResourceUtils.getString(StringResources.library_dialog_title_new_package),
            ResourceUtils.getString(StringResources.library_hint_default_package)
        ) { _, inputText ->
            viewModel.createWarehouse(inputText)
            false
        }
    }
    var inputHint: String? = ""
    private val loadingView by lazy { mBinding.loading.loadingLayout }

    override fun getLoadingView(): View? = loadingView

    /**
     * Optional extra action on confirm. It runs only after a warehouse was found checked and
     * onWarehouseSelected has run.
     */
    private var ensureClickListener: View.OnClickListener? = null

    fun setEnsureClickListener(ensureClickListener: View.OnClickListener) {
        this.ensureClickListener = ensureClickListener
    }

    override fun initData() {
        mBinding.titleText.text = title
        viewModel.refreshData(false)
    }

    override fun bindListeners() {
        // With nothing checked, the user gets a toast and neither the subclass hook nor the
        // outside listener runs.
        mBinding.userBtnEnsure.setDebouncedClick { view ->
            val selectedWarehouse = this.selectedWarehouse
            if (selectedWarehouse == null) {
                ToastUtils.showToast("请选择一个装备库")
                return@setDebouncedClick
            }
            onWarehouseSelected(selectedWarehouse)
            ensureClickListener?.onClick(view)
        }
        mBinding.userBtnNewWarehouse.setDebouncedClick {
            addDialog.show()
        }
    }

    override fun observeData() {
        viewModel.observeLoadingFragment(this)
        viewModel.getWarehouse().collectIn(this) {
            // The checked item depends on selectLast. For a list of three, true checks index 2 and
            // scrolls to it, and false checks index 0. An empty list checks nothing.
            if (it.list.isNotEmpty()) {
                if (it.selectLast) {
                    it.list.last().isChecked = true
                } else {
                    it.list.first().isChecked = true
                }
            }
            dialogWarehouseAdapter.setList(it.list)
            if (it.selectLast) {
                mBinding.warehouseList.scrollToPosition(it.list.lastIndex)
            }
        }

        // Each emission means one creation succeeded. Refreshing with true makes the list
        // collector check and scroll to the last item.
        viewModel.getCreateWarehouseStatus().collectIn(this) {
            // 关闭弹窗并提示
            addDialog.dismiss()
            ToastUtils.showToast("创建成功", DrawableIds.base_toast_success)
            viewModel.refreshData(true)
            EventHelper.refreshWarehouseList(1, "装备库弹框 - +")
        }
    }

    override fun initRecyclerView() {
        mBinding.warehouseList.run {
            layoutManager = LinearLayoutManager(context)
            val divider = ListDividerDecoration(context).apply {
                setShowLastDivider(false)
                setDrawable(ContextCompat.getDrawable(mBinding.warehouseList.context, DrawableIds.base_inset_rv_1dp_divider)!!)
            }
            addItemDecoration(divider)
            dialogWarehouseAdapter = WarehouseAdapter()
            adapter = dialogWarehouseAdapter
        }
        dialog?.setCanceledOnTouchOutside(false)

    }

    override fun getLayoutId() = LayoutIds.base_warehouse_dialog

    /**
     * With no network the call returns without showing anything and without telling the caller.
     */
    override fun show(manager: FragmentManager) {
        if (ConnectivityUtil.isNetworkConnected())
            super.show(manager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置dialog主题
        setStyle(STYLE_NO_FRAME, StyleResources.ResourceSelectClassificationDialog)
        // A dialog that the system restored has lost the data that its subclass was opened with.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The window is pinned to the bottom, spans the full width and wraps its content height,
        // with a 44 dp top padding on the decor view. attributes is assigned back so the window
        // applies the changed layout params.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)  //设置弹窗位于屏幕底部
            decorView.setPadding(0, FileSizeFormatter.dpToPx(44f), 0, 0)
            val layoutParamsParams = attributes
            layoutParamsParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParamsParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParamsParams
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * 获取点击的数据
     */
    protected val selectedWarehouse get() = dialogWarehouseAdapter.data.firstOrNull { (it as WareHouse).isChecked } as? WareHouse

    /**
     * A hook for the subclasses. The base does not call it: their observers already run once
     * through initObservers when the view is made, and a second run would collect every result twice.
     */
    open fun onDialogReady() {}

    /**
     * Receives the warehouse that was checked when confirm was pressed, before ensureClickListener
     * runs.
     */
    abstract fun onWarehouseSelected(warehouse: WareHouse)

}
