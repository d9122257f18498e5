/*
 * Sizes a RecyclerView to fit a fixed number of rows by measuring one sample row. It creates and
 * binds a throwaway view holder for the given position and measures it at the list's width with
 * unbounded height. It then sets the list's height to that row's height plus its vertical margins
 * and the gap, times count.
 */
package com.welvodor.inohome.base.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 测量工具类
 */
object RecyclerViewMeasurer {

    /**
     * 获取 View 的上下间距
     * @param lp 目标 View 的布局参数
     * @return 上下间距之和
     */
    private fun getVerticalMargins(lp: ViewGroup.LayoutParams): Int {
        var margin = 0
        if (lp is ViewGroup.MarginLayoutParams) {
            margin = lp.topMargin + lp.bottomMargin
        }
        return margin
    }

    /**
     * 根据 RecyclerView 的每一项大小，让 RecyclerView 高度自适应
     * @param rv RecyclerView
     * @param position 项的索引
     * @param count 要显示的项数， 大于 0
     * @param itemInterval 项之间的间隔
     */
    fun fitHeightToContent(rv: RecyclerView, position: Int, count: Int, itemInterval: Int) {
        val adapter = rv.adapter
        if (adapter != null && adapter.itemCount > 0) {
            val holder: RecyclerView.ViewHolder =
                adapter.createViewHolder(rv, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            // The width comes from rv.width, which is 0 until the RecyclerView has been laid out,
            // so the row would then be measured at zero width.
            holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            holder.itemView.layout(
                0,
                0,
                holder.itemView.measuredWidth,
                holder.itemView.measuredHeight
            )
            holder.itemView.isDrawingCacheEnabled = true
            holder.itemView.buildDrawingCache()
            val itemHeight = holder.itemView.measuredHeight
            val params = rv.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Example: a 100px row with 8px top and bottom margins, count 3 and itemInterval 10
            // gives 3 × (100 + 16 + 10) = 378px.
            params.height = itemHeight * count +
                    getVerticalMargins(holder.itemView.layoutParams) * count +
                    itemInterval * count
            rv.layoutParams = params
        }
    }
}
