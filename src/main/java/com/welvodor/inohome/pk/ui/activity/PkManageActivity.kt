/*
 * Lists the user's PK products of one PK class page by page, lets them be ticked and deletes the
 * ticked ones. Each page from myPkListPageFlow is wrapped as MultiProduct rows and replaces the
 * list on the first page or is appended. The select-all box sets every row's isChecked, while
 * RefreshAllCheckedEvent from the event bus sets the box back from the rows. Delete sends the
 * ticked ids to deleteMyPkList; on its result the ticked rows are dropped locally, the box is
 * cleared and a PK list refresh event is posted.
 */
package com.welvodor.inohome.pk.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import app.pk.hilt.HiltPkManageActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.event.OperationType
import com.welvodor.inohome.base.bridge.event.cart.RefreshAllCheckedEvent
import com.welvodor.inohome.base.bridge.module.pk.MultiProduct
import com.welvodor.inohome.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.inohome.base.viewbinding.findRootView
import com.welvodor.inohome.base.viewbinding.viewBinding
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.pk.R
import com.welvodor.inohome.pk.databinding.PkManageActivityBinding
import com.welvodor.inohome.pk.viewmodel.PkViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import productselection.MyManageAdapter
import recyclerview.setupRecyclerView

/**
 * PK管理: the user's PK products of the PK class page by page (PkViewModel.getManagePkList), ticked
 * one by one or all at once; the ticked ones are deleted at the server, leave the list and the PK
 * page is told to reload.
 */
@Route(path = "/module_pk/list/manage")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class PkManageActivity : HiltPkManageActivity() {
    private val mBinding: PkManageActivityBinding by viewBinding { activity: ComponentActivity ->
        PkManageActivityBinding.bind(findRootView(activity))
    }
    private val viewModel: PkViewModel by viewModels()
    private val manageAdapter = MyManageAdapter()
    private val pkClassId by lazy { intent.getStringExtra("pkClassId") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MyManageAdapter tells the select-all box through RefreshAllCheckedEvent.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun getLayoutId(): Int = R.layout.pk_manage_activity

    override fun initView() {
        setupRecyclerView(mBinding.rvProduct, manageAdapter)
    }

    override fun loadData() {
        mBinding.pkSrlProduct.reloadPage()
    }

    override fun initListener() {
        mBinding.pkSrlProduct.setOnRequestBlock { pageNum, pageSize ->
            viewModel.getManagePkList(pkClassId, pageNum, pageSize)
        }
        mBinding.cbAllSelect.setOnClickListener {
            // A CheckBox toggles before its click listener runs, so this is the new state; every
            // loaded row copies it and the whole list is redrawn.
            val checked = mBinding.cbAllSelect.isChecked
            manageAdapter.data.forEach { it.isChecked = checked }
            manageAdapter.notifyDataSetChanged()
        }
        mBinding.tvDelete.setOnClickListener {
            // Only rows loaded so far are considered; with none ticked no request is sent.
            val ids = manageAdapter.data.filter { it.isChecked }.map { it.product.id }
            if (ids.isNotEmpty()) {
                viewModel.deleteMyPkList(ids)
            }
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.myPkListPageFlow.collectIn(this) {
            // On a first page new row objects replace the old ones, so ticks made before a reload
            // are lost.
            val rows = it.list.map { product -> MultiProduct(product, 1, false) }
            if (it.isFirstPage) {
                manageAdapter.setList(rows)
            } else {
                manageAdapter.addData(rows)
            }
            // Both finish calls run on every page, so whichever of pull-refresh or load-more
            // started the request is ended.
            mBinding.pkSrlProduct.finishRefresh()
            mBinding.pkSrlProduct.finishLoadMore()
        }
        viewModel.deletePkResultFlow.collectIn(this) {
            // The ticked rows are removed locally instead of reloading, so the pages already
            // loaded stay in place.
            manageAdapter.setList(manageAdapter.data.filterNot { row -> row.isChecked })
            mBinding.cbAllSelect.isChecked = false
            EventHelper.refreshPkList(OperationType.DELETE, "型号管理 - 删除")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAllChecked(event: RefreshAllCheckedEvent) {
        // Setting isChecked in code does not fire the box's OnClickListener, so this syncs the box
        // without re-ticking every row.
        mBinding.cbAllSelect.isChecked = event.isAllChecked
    }
}
