// Replacement for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): the click and drag callbacks of
// BaseQuickAdapter and its drag module.
package com.chad.library.adapter.base.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}

fun interface OnItemChildLongClickListener {
    fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean
}

interface OnItemDragListener {
    fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int)
    fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int)
    fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int)
}
