/*
 * Lists a serial's products vertically: at most FOLD_COUNT rows while folded, all of them when
 * expanded, with a fold toggle and a view-all link. setData stores the list and the expanded flag,
 * and bindRows redraws from those two fields. The toggle flips the flag and redraws. Item clicks
 * and the view-all link go to callbacks the host sets, and they do nothing until set.
 */
package com.welvodor.inohome.base.widget.morelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MoreListBinding
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.product.R
import product.list.ProductAdapter
import viewext.setVisible

/**
 * The products of a serial: the first [FOLD_COUNT] rows until "more" unfolds the rest, and "view all"
 * with the serial's product count.
 */
class ProductListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val FOLD_COUNT = 3
    }

    private val binding: MoreListBinding
    private val adapter = ProductAdapter()
    private var products: List<Product> = emptyList()
    private var isExpand = false
    private var onViewAll: (() -> Unit)? = null
    private var onItemClick: ((Product) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding = MoreListBinding.inflate(LayoutInflater.from(context), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Reads adapter.data, which holds only the rows shown, so positions match in both the
        // folded and expanded states.
        adapter.setOnItemClickListener { _, _, position -> onItemClick?.invoke(adapter.data[position]) }
        binding.moreText.setOnClickListener {
            isExpand = !isExpand
            bindRows()
        }
        binding.viewAllText.setOnClickListener { onViewAll?.invoke() }
    }

    fun setData(isExpand: Boolean, list: List<Product>, total: Int) {
        this.isExpand = isExpand
        products = list
        binding.viewAllText.text = ResourceUtils.getString(R.string.product_view_all_models, total)
        // total only fills the text. The link is hidden for an empty list even when total is above
        // zero.
        binding.viewAllText.setVisible(list.isNotEmpty())
        bindRows()
    }

    private fun bindRows() {
        adapter.setList(if (isExpand) products else products.take(FOLD_COUNT))
        // The toggle shows only when rows are hidden or can be hidden. With 3 products it is
        // hidden; with 4 it shows, and the folded list shows 3.
        binding.moreText.setVisible(products.size > FOLD_COUNT)
        binding.moreText.setText(if (isExpand) R.string.product_list_fold else R.string.product_list_more)
    }

    fun setOnViewAllCallback(callback: () -> Unit) {
        onViewAll = callback
    }

    fun setOnProductItemClick(callback: (Product) -> Unit) {
        onItemClick = callback
    }
}
