/*
 * Shows the pack list of one shared warehouse, identified by the id given to newInstance. A
 * request from the refresh layout asks the view model for the shared pack list. Each result
 * arrives on packGroupState and fills the adapter. When the group's info is a WareHouse, that
 * warehouse's detail opens.
 */
package com.welvodor.inohome.user.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFromFragmentActivity
import com.welvodor.inohome.base.widget.controller.observeRefreshLayout
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.PageRefreshBinding as UserShareWarehouseTabFragmentBinding
import app.user.di.WarehouseSharedTabHiltFragment
import app.ids.LayoutIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.filterNotNull
import com.welvodor.inohome.base.viewbinding.viewBindingFragment

/**
 * FileName: WarehouseSharedTabFragment
 * Description: 用户 - 仓库管理 - 分享仓库包
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseSharedTabFragment :
    WarehouseSharedTabHiltFragment() {

    private val mBinding: UserShareWarehouseTabFragmentBinding by viewBindingFragment(UserShareWarehouseTabFragmentBinding::bind)

    private val userSrlWarehouseTab get() = mBinding.refreshLayout

    private val userRvWarehouseTab get() = mBinding.warehouseTabList

    override fun getRefreshLayout(): PageRefreshLayout = userSrlWarehouseTab // 页面刷新布局

    override fun getRecyclerView(): RecyclerView = userRvWarehouseTab

    override fun getLayoutId() = LayoutIds.user_share_warehouse_tab_fragment // 布局

    /**
     * Read on every access. It falls back to an empty string when the arguments or the "sharedId"
     * key are missing.
     */
    private val sharedId: String
        get() = arguments?.getString("sharedId").orEmpty()

    override fun initListener() {
        super.initListener()

        // Page number and size are ignored, so every request sends only the shared id.
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            viewModel.getSharedPackList(sharedId)
        }
    }

    override fun initObserver() {
        super.initObserver()

        observeLoadingFromFragmentActivity(viewModel, this)
        observeRefreshLayout(viewModel, mBinding.refreshLayout, this)

        // Null states are skipped. Each emission replaces the whole adapter list and keeps each
        // pack's own itemType in its WarehouseMultiEntity.
        viewModel.packGroupState.filterNotNull().collectIn(viewLifecycleOwner) {
            warehouseAdapter.setList(it.packList.map { WarehouseMultiEntity(it, itemType = it.itemType) })

            (it.packInfo as? WareHouse)?.let {
                openWarehouseDetail(it)
            }
        }
    }

    companion object {
        fun newInstance(sharedId: String): WarehouseSharedTabFragment {
            val fragment = WarehouseSharedTabFragment()
            val bundle = Bundle()
            // This key must match the one read by sharedId.
            bundle.putString("sharedId", sharedId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
