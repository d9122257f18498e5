package com.welvodor.inohome.base.widget.dialog.classify

import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res3.LayoutIds
import app.res3.ViewIds
import base.BaseDialog
import com.welvodor.inohome.base.bridge.module.selection.Serial
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.product.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import product.adapter.SelectionFilterAdapter

/**
 * All filter groups of the secondary classify [secondaryClassId] of a selection page ([primaryClassId]); a
 * condition checked or unchecked here is posted like one of the page's own rows (RefreshSelectionFilterEvent),
 * and the conditions already chosen show checked. [serialGroup] is the number of serials the page shows.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class MoreFilterDialog(
    private val primaryClassId: String,
    private val secondaryClassId: String,
    private val serialGroup: Int
) : BaseDialog() {

    /**
     * The system re-creates a restored dialog through this constructor. The data it was opened
     * with is not kept, so onCreate closes it again.
     */
    constructor() : this("", "", 0)

    companion object {
        /** What the dialog tells of the page's serials: how many there are. */
        fun serialGroup(serials: List<Serial>): Int = serials.size
    }

    private val filterViewModel by viewModels<FilterViewModel>()
    private val sharedFilterViewModel by activityViewModels<SharedFilterViewModel>()
    private val adapter by lazy { SelectionFilterAdapter(primaryClassId) }
    private var dismissListener: ((DialogInterface) -> Unit)? = null

    override fun getLayoutId(): Int = LayoutIds.base_dialog_classification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    fun setDismissListener(listener: (DialogInterface) -> Unit): MoreFilterDialog {
        dismissListener = listener
        return this
    }

    override fun initView() {
        requireView().findViewById<TextView>(ViewIds.tvw_title).text =
            ResourceUtils.getString(R.string.product_more_screen_title, serialGroup)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    override fun initListener() {
        requireView().findViewById<android.view.View>(ViewIds.ivw_dismiss).setOnClickListener { dismiss() }
    }

    override fun initObserver() {
        filterViewModel.selectionFilterGroup.collectIn(viewLifecycleOwner) {
            adapter.setList(sharedFilterViewModel.markSelectedFilters(it.primaryId, it.list))
        }
    }

    override fun initData() {
        filterViewModel.requestAllFilter(primaryClassId, secondaryClassId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(dialog)
    }
}
