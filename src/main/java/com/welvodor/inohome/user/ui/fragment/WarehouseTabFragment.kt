/*
 * Shows a paged list of warehouse packs of one list type. By default the list belongs to the
 * warehouse of the host detail activity; when a share id was passed in, it belongs to that share
 * instead. Whether the "shareId" argument is present decides both the view model request made in
 * initListener and the state flow collected in initObserver. Arguments are set only once, in
 * newInstance, so the two choices agree. Each page emitted by the chosen flow goes to setPageData,
 * and loading and refresh state are observed from the same view model.
 */
package com.welvodor.inohome.user.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFromFragmentActivity
import com.welvodor.inohome.base.widget.controller.observeRefreshLayoutFromFragment
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.inohome.user.ui.activity.warehouse.BaseWarehouseDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.WarehouseTabBinding as UserWarehouseTabFragmentBinding
import app.user.di.WarehouseTabHiltFragment
import app.ids.LayoutIds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import com.welvodor.inohome.base.viewbinding.viewBindingFragment

/**
 * FileName: WarehouseTabFragment
 * Description: 用户 - 仓库管理 - 列表
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseTabFragment :
    WarehouseTabHiltFragment() {

    private val mBinding: UserWarehouseTabFragmentBinding by viewBindingFragment(UserWarehouseTabFragmentBinding::bind)

    private val userSrlWarehouseTab get() = mBinding.refreshLayout

    private val userRvWarehouseTab get() = mBinding.warehouseTabList

    override fun getRefreshLayout(): PageRefreshLayout = userSrlWarehouseTab // 页面刷新布局

    override fun getRecyclerView(): RecyclerView = userRvWarehouseTab

    override fun getLayoutId() = LayoutIds.user_warehouse_tab_fragment // 布局

    /** 是否以外部分享链接跳转进来 */
    fun isOpenedFromShareLink(): Boolean {
        // A null share id means the normal list, including a null stored by newInstance. The
        // result is logged on every call.
        val result = getShareId() != null
        LogUtils.i("是否从外部分享链接跳转到装备包：$result")
        return result
    }

    // 分享仓库id
    fun getShareId() = arguments?.getString("shareId")

    /**
     * Falls back to 0 when there are no arguments; getInt also returns 0 for a missing key.
     */
    fun getListType() = arguments?.getInt("listType") ?: 0

    // 仓库id
    fun getWarehouseId(): String {
        // Returns an empty string when the host is not a BaseWarehouseDetailActivity or has no
        // warehouse info. requireActivity throws if the fragment is not attached.
        return (requireActivity() as? BaseWarehouseDetailActivity)?.warehouseInfo?.id
            ?: ""
    }

    override fun initListener() {
        super.initListener()

        mBinding.refreshLayout.setOnRequestBlock { pageNo, pageSize ->
            if (isOpenedFromShareLink()) {
                // orEmpty turns the nullable getter result into a String; this branch runs only
                // when the share id is non-null.
                viewModel.getPackListFromShare(
                    getWarehouseId(), getShareId().orEmpty(),
                    getListType(), pageNo, pageSize
                )
            } else {
                viewModel.getPackList(getWarehouseId(), getListType(), pageNo, pageSize)
            }
        }

    }

    override fun initObserver() {
        super.initObserver()

        observeLoadingFromFragmentActivity(viewModel, this)
        observeRefreshLayoutFromFragment(viewModel, mBinding.refreshLayout, this)

        // Only one flow is collected, matching the request chosen in initListener.
        if (isOpenedFromShareLink()) {
            viewModel.sharePackListState.collectIn(viewLifecycleOwner) {
                setPageData(it)
            }
        } else {
            viewModel.packListState.collectIn(viewLifecycleOwner) {
                setPageData(it)
            }
        }

    }

    companion object {
        fun newInstance(itemType: Int, shareId: String? = null): WarehouseTabFragment {
            val fragment = WarehouseTabFragment()
            val bundle = Bundle()
            // These keys must match those read by getListType and getShareId. A null shareId is
            // stored as null, which keeps the fragment in normal mode.
            bundle.putInt("listType", itemType)
            bundle.putString("shareId", shareId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
