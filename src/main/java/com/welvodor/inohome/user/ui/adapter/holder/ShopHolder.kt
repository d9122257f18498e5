/*
 * Row holder that binds its item view to GoodsListBinding once, at construction.
 */
package com.welvodor.inohome.user.ui.adapter.holder

import android.view.View
import app.databinding2.GoodsListBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopHolder(view: View) : BaseViewHolder(view) {
    val binding = GoodsListBinding.bind(itemView)
}
