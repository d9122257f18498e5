/*
 * Shows a shared warehouse as a tab pager whose adapter is built from the "shareId" intent extra,
 * with tab titles taken from WAREHOUSE_MAP's values by position. The add button collects the packs
 * of the fragment behind the current page and opens AddWarehouseDialog with them. The adapter's
 * item id for the current position leads to that fragment's tag. The title and description views
 * are handed to the base detail activity through getNameView and getDescView.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.inohome.base.bridge.utils.TabDataUtil
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.dialog.warehouse.AddWarehouseDialog
import com.welvodor.inohome.user.ui.fragment.BaseWarehouseTabFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import viewext.onClick as setOnClick
import app.ids.LayoutIds
import app.databinding2.WarehouseTabsBinding as UserWarehouseSharedDetailActivityBinding
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import com.welvodor.inohome.user.ui.activity.warehouse.BaseWarehouseDetailActivity as BaseSharedDetailActivity
import za.PackPagerAdapter

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_user/warehouse/sharedDetail")
class WarehouseSharedDetailActivity : BaseSharedDetailActivity() {

    private val mBinding by viewBindingActivity(UserWarehouseSharedDetailActivityBinding::bind)

    private val tvTitle by lazy {
        mBinding.header.tvTitle
    }

    private val tvDesc by lazy {
        mBinding.header.tvDesc
    }

    override fun getLayoutId() = LayoutIds.user_warehouse_shared_detail_activity

    override fun bindListeners() {
        mBinding.header.ivBack.setOnClick {
            finish()
        }

        mBinding.addWarehouseButton.setOnClick {
            // Nothing opens when getPackList returns null, but an empty list still opens the
            // dialog.
            getPackList()?.apply {
                val dialog = AddWarehouseDialog(this)
                dialog.show(supportFragmentManager)
            }
        }
    }

    override fun getNameView() = tvTitle

    override fun getDescView() = tvDesc

    private fun getSelectedItemId(): Long? {
        // Returns null when the adapter is unset or is not a PackPagerAdapter.
        return (mBinding.viewPager.adapter as? PackPagerAdapter)?.getItemId(mBinding.viewPager.currentItem)
    }

    private fun getPackList(): List<JaPackAddReq.Pack>? {
        val itemId = getSelectedItemId()
        if (itemId == null) {
            // Logs the current page index and gives up, so the click does nothing.
            LogUtils.warn(LogTag.BusinessModule.WAREHOUSE, "当前Fragment${mBinding.viewPager.currentItem} itemId 为空")
            return null
        }

        // Look up the fragment of the current page by its adapter tag
        val fragment = supportFragmentManager.findFragmentByTag("f$itemId") as? BaseWarehouseTabFragment
        // For example, item id 3 looks up tag "f3". A missing fragment, a fragment of another
        // type, or null packs yields null. Each pack is reduced to its resource id and item type.
        return fragment?.getPacks()?.map { JaPackAddReq.Pack(it.resourceId, it.itemType) }
    }

    private fun getShareId(): String {
        // Falls back to an empty string when the extra is absent.
        return intent.getStringExtra("shareId") ?: ""
    }

    override fun initViews() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)

        mBinding.viewPager.adapter = PackPagerAdapter(supportFragmentManager, lifecycle, getShareId())

        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = ArrayList(TabDataUtil.WAREHOUSE_MAP.values)[position]
        }.attach()

        mBinding.viewPager.offscreenPageLimit = TabDataUtil.WAREHOUSE_MAP.size
    }

}
