/*
 * Shows one warehouse as a header plus a tab pager with one tab per WAREHOUSE_MAP entry, and wires
 * the header buttons to back, batch, search and share actions. The base detail activity supplies
 * warehouseInfo and getWarehouseId, and fills the title and description views handed to it through
 * getNameView and getDescView. Tab titles come from the map's values and the selected tab's type
 * from its keys, both indexed by the pager's current position, so the two lists must keep the same
 * order.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil
import com.welvodor.inohome.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.inohome.base.bridge.utils.TabDataUtil
import com.welvodor.inohome.external.share.ShareDialog
import com.welvodor.inohome.user.dialog.BatchDialog
import dagger.hilt.android.AndroidEntryPoint
import viewext.onClick as setOnClick
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.ids.LayoutIds
import app.databinding2.UserWarehouseTabsBinding as UserWarehouseDetailActivityBinding
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import com.welvodor.inohome.user.ui.activity.warehouse.BaseWarehouseDetailActivity as BaseDetailActivity
import za.PackPagerAdapter as SearchHistoryBinding

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_user/warehouse/detail")
class WarehouseDetailActivity : BaseDetailActivity() {

    private val mBinding by viewBindingActivity(UserWarehouseDetailActivityBinding::bind)

    /**
     * A new dialog replaces this one on each click of the more button, and it stays null until the
     * first click.
     */
    private var batchDialog: BatchDialog? = null

    private val shareDialog by lazy {
        ShareDialog(this)
    }

    private val tvTitle by lazy {
        mBinding.layoutHeader.userTvTitle
    }

    private val tvDesc by lazy {
        mBinding.layoutHeader.userTvDesc
    }

    override fun getLayoutId() = LayoutIds.user_warehouse_detail_activity

    override fun initData() {
        showWarehouseInfo(warehouseInfo)
    }

    override fun bindListeners() {
        mBinding.layoutHeader.userIvBack.setOnClick {
            finish()
        }

        mBinding.layoutHeader.userIvMore.setOnClick {
            // A null warehouseInfo returns from the click lambda, so no dialog opens. Otherwise
            // the dialog gets the warehouse and the type of the tab now shown.
            batchDialog = BatchDialog(warehouseInfo ?: return@setOnClick, getSelectedTabType())
            batchDialog!!.show(supportFragmentManager)
        }

        mBinding.layoutHeader.userIvSearch.setOnClick {
            CommonJumpUtil.jumpPackSearchActivity(getWarehouseId())
        }

        mBinding.layoutHeader.userTvShare.setOnClick {
            // The share request covers the whole warehouse for the logged-in user: no list type,
            // an empty keyword, and the NoPage page values instead of a single page.
            val params = ShareH5ParamsGenerate.generateParams(
                5, tvTitle.text.toString(), tvDesc.text.toString(),
                JaPackListReq(
                    getWarehouseId(), listType = null, userId = LoginHelper.userId, keyword = "",
                    pageNum = JaPageReq.NoPage.pageNum, pageSize = JaPageReq.NoPage.pageSize
                )
            )
            // The share id is requested with the same request before the share sheet opens with
            // the generated title, description, link and bitmap.
            shareDialog.fetchShareId(params.req)
            shareDialog.share(params.shareTitle, params.shareDesc, params.shareH5Url, null, params.shareBitmap)
        }
    }

    override fun getNameView() = tvTitle

    override fun getDescView() = tvDesc

    /**
     * Maps the current page index to a key by position, so page 1 gives the second key in
     * WAREHOUSE_MAP's iteration order.
     */
    private fun getSelectedTabType() = ArrayList(TabDataUtil.WAREHOUSE_MAP.keys)[mBinding.userVpWarehouse.currentItem]

    override fun initViews() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)

        mBinding.userVpWarehouse.adapter = SearchHistoryBinding(supportFragmentManager, lifecycle)

        TabLayoutMediator(mBinding.userTabWarehouse, mBinding.userVpWarehouse) { tab, position ->
            tab.text = ArrayList(TabDataUtil.WAREHOUSE_MAP.values)[position]
        }.attach()

        // Setting the limit to the tab count keeps every tab's page alive while switching, instead
        // of recreating it.
        mBinding.userVpWarehouse.offscreenPageLimit = TabDataUtil.WAREHOUSE_MAP.size

    }
}
