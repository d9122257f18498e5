package com.welvodor.inohome.base.widget.dialog.classify

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res3.LayoutIds
import app.res3.ViewIds
import base.BaseDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.event.ChangeMainTabEvent
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.product.R
import com.welvodor.inohome.product.viewmodel.ClassifyViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus

/**
 * All the user's primary classifies of a main tab ([tabType]); choosing one opens it in the tab
 * (ChangeMainTabEvent).
 */
@ExperimentalCoroutinesApi
@FlowPreview
class AllClassifyDialog(private val tabType: Int) : BaseDialog() {

    /**
     * The system re-creates a restored dialog through this constructor. The data it was opened
     * with is not kept, so onCreate closes it again.
     */
    constructor() : this(0)

    private val viewModel by viewModels<ClassifyViewModel>()
    private val adapter = object : BaseQuickAdapter<PrimaryClassify, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: PrimaryClassify) {
            holder.setText(android.R.id.text1, item.value)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.base_dialog_classification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView() {
        requireView().findViewById<TextView>(ViewIds.tvw_title).setText(R.string.product_classify_all)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    override fun initListener() {
        requireView().findViewById<android.view.View>(ViewIds.ivw_dismiss).setOnClickListener { dismiss() }
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(ChangeMainTabEvent(tabType, adapter.data[position].id))
            dismiss()
        }
    }

    override fun initObserver() {
        viewModel.primaryClassifies.collectIn(viewLifecycleOwner) { adapter.setList(it) }
    }

    override fun onResume() {
        super.onResume()
        // asked once the list above collects (its view has started by now)
        viewModel.refreshMyPrimaryClassifyList()
    }
}
