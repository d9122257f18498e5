/*
 * Row holder that binds its item view to ExcelSelectionBinding once, when the holder is built.
 */
package com.welvodor.inohome.user.ui.adapter.holder

import android.view.View
import app.databinding2.ExcelSelectionBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderHeaderHolder(view: View) : BaseViewHolder(view){
    val binding = ExcelSelectionBinding.bind(itemView)
}
