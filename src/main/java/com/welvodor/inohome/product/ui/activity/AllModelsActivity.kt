/*
 * Shows a paged list of products for one secondary classify and serial, optionally narrowed by
 * filters, all read from the launching intent. The refresh layout requests pages through a block
 * that passes its page number and size, with those three intent values, to
 * PkViewModel.getMoreProductList. The view model's moreProductPageFlow feeds the adapter,
 * replacing its items for the first page and appending them for any later page. The view model's
 * loading and refresh state are also tied to this screen and to the refresh layout.
 */
package com.welvodor.inohome.product.ui.activity

import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import app.resource.LayoutIds
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.constant.ARouterConstant
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.base.viewbinding.findRootView
import com.welvodor.inohome.base.viewbinding.viewBinding
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.controller.observeRefresh
import com.welvodor.inohome.pk.viewmodel.PkViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import product.ProductListBinding
import product.adapter.ProductAdapter
import recyclerview.setupRecyclerView

/**
 * 系列的全部型号: the models of a series ([ProductJumpUtil.jumpAllModelsActivity]'s secondary classify,
 * series and chosen filters) from the server page by page; a model opens its detail (ProductAdapter).
 */
@Route(path = ARouterConstant.Product.ALL_MODELS)
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AllModelsActivity : BaseActivity() {
    private val binding: ProductListBinding by viewBinding { activity: ComponentActivity ->
        ProductListBinding.bind(findRootView(activity))
    }
    private val viewModel: PkViewModel by viewModels()
    private val productAdapter = ProductAdapter()

    /**
     * A missing extra becomes an empty string rather than null, so each request carries both ids.
     * lazy defers the read until first use, when the activity already has its intent.
     */
    private val secondaryId by lazy { intent.getStringExtra("secondaryId") ?: "" }
    private val serialId by lazy { intent.getStringExtra("serialId") ?: "" }
    /**
     * Unlike the two ids this has no default, so a launch without filters passes null on to
     * getMoreProductList.
     */
    private val filters by lazy { intent.getParcelableArrayListExtra<ThirdFilter>("filters") }

    override fun getLayoutId(): Int = LayoutIds.product_act_all_models

    override fun initView() {
        setupRecyclerView(binding.recyclerView, productAdapter)
    }

    override fun initListener() {
        // This block is the only path in this class to getMoreProductList; the refresh layout
        // supplies pageNum and pageSize.
        binding.refreshLayout.setOnRequestBlock { pageNum, pageSize ->
            viewModel.getMoreProductList(secondaryId, serialId, filters, pageNum, pageSize)
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observeRefresh(binding.refreshLayout, this)
        viewModel.moreProductPageFlow.collectIn(this) {
            // A first-page result replaces the adapter's data, so a reload does not leave older
            // items below the new page.
            if (it.isFirstPage) {
                productAdapter.setList(it.list)
            } else {
                productAdapter.addData(it.list)
            }
        }
    }

    override fun loadData() {
        binding.refreshLayout.reloadPage()
    }
}
