/*
 * Holds one row of the warehouse list, binding its views once through UserItemBinding when
 * created.
 */
package com.welvodor.inohome.base.widget.dialog.warehouse

import android.view.View
import app.binding.UserItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 选择库房列表ViewHolder
 */
class DialogWarehouseHolder(view: View) :
    BaseViewHolder(view) {
    val binding = UserItemBinding.bind(itemView)
}
