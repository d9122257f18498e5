/*
 * Shows a paged list of products for one secondary class and series under the given filters, and
 * adds a tapped product either to the PK list or to a pack. The refresh layout drives paging: its
 * request block calls getMoreProductList with the page number and size, and pages arriving on
 * moreProductPageFlow replace the adapter's list on the first page and are appended otherwise. A
 * tap calls addPkToPack when packPkId is set, else addPk; the matching result flow posts a refresh
 * event and finishes with RESULT_OK. Extras are read lazily from the intent once and then kept for
 * the activity's life.
 */
package com.welvodor.inohome.pk.ui.activity

import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import app.pk.hilt.HiltAddAllModelsActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.event.OperationType
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.base.viewbinding.findRootView
import com.welvodor.inohome.base.viewbinding.viewBinding
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.controller.observeRefresh
import com.welvodor.inohome.pk.R
import com.welvodor.inohome.pk.databinding.PkAddAllModelsActivityBinding
import com.welvodor.inohome.pk.viewmodel.PkViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import productselection.ProductAdapter
import recyclerview.setupRecyclerView

/**
 * 添加全部机型: all models of a series under the filters of the add page, page by page
 * (PkViewModel.getMoreProductList); a model tapped goes into the PK list, or into the pack's
 * comparison when the page came from one, and the page ends with RESULT_OK for the add page.
 */
@Route(path = "/module_pk/list/addProduct/all")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AddAllModelsActivity : HiltAddAllModelsActivity() {
    private val mBinding: PkAddAllModelsActivityBinding by viewBinding { activity: ComponentActivity ->
        PkAddAllModelsActivityBinding.bind(findRootView(activity))
    }
    private val viewModel: PkViewModel by viewModels()
    private val productAdapter = ProductAdapter()

    /**
     * A missing extra becomes "", which for packPkId selects the addPk path in the click listener.
     */
    private val pkClassId by lazy { intent.getStringExtra("pkClassId") ?: "" }
    private val packPkId by lazy { intent.getStringExtra("packPkId") ?: "" }
    private val secondaryId by lazy { intent.getStringExtra("secondaryId") ?: "" }
    private val serialId by lazy { intent.getStringExtra("serialId") ?: "" }
    /**
     * filters and detailTitleEntity stay null when their extras are absent, and are passed on as
     * null to getMoreProductList and addPk.
     */
    private val filters by lazy { intent.getParcelableArrayListExtra<ThirdFilter>("filters") }
    private val detailTitleEntity by lazy { intent.getParcelableExtra<DetailTitleEntity>("detailTitleEntity") }

    override fun getLayoutId(): Int = R.layout.pk_add_all_models_activity

    override fun initView() {
        setupRecyclerView(mBinding.rvProduct, productAdapter)
    }

    override fun loadData() {
        mBinding.pkSrlProduct.reloadPage()
    }

    override fun initListener() {
        mBinding.pkSrlProduct.setOnRequestBlock { pageNum, pageSize ->
            viewModel.getMoreProductList(secondaryId, serialId, filters, pageNum, pageSize)
        }
        productAdapter.setOnItemClickListener { _, _, position ->
            val product = productAdapter.getItem(position)
            // A non-empty packPkId sends the product to that pack with addPkToPack; otherwise
            // addPk adds it under the PK class pkClassId together with the detail title.
            if (packPkId.isNotEmpty()) {
                viewModel.addPkToPack(packPkId, product.id, product.value)
            } else {
                viewModel.addPk(product.id, product.value, pkClassId, detailTitleEntity)
            }
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observeRefresh(mBinding.pkSrlProduct, this)
        viewModel.moreProductPageFlow.collectIn(this) {
            // The first page replaces whatever was listed, so a reload does not stack on old rows;
            // every later page is appended.
            if (it.isFirstPage) {
                productAdapter.setList(it.list)
            } else {
                productAdapter.addData(it.list)
            }
        }
        viewModel.addPkResultFlow.collectIn(this) {
            EventHelper.refreshPkList(OperationType.ADD, "添加全部机型 - 点击某个产品")
            finishAdded()
        }
        viewModel.addPkToPackResultFlow.collectIn(this) {
            EventHelper.refreshPackList(OperationType.ADD, "参数对比 - 添加全部机型")
            finishAdded()
        }
    }

    /**
     * Both add results end here: RESULT_OK tells the caller a model was added, then the page
     * closes.
     */
    private fun finishAdded() {
        setResult(RESULT_OK)
        finish()
    }
}
