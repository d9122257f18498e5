/*
 * Row holder that binds its item view to PartItemBinding once, at construction.
 */
package com.welvodor.inohome.user.ui.adapter.holder

import android.view.View
import app.databinding2.PartItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsHolder(view: View) : BaseViewHolder(view) {
    val binding = PartItemBinding.bind(itemView)
}
