/*
 * Row holder that binds its item view to ModelItemBinding once, at construction.
 */
package com.welvodor.inohome.user.ui.adapter.holder

import android.view.View
import app.databinding2.ModelItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderDetailHolder(view: View) : BaseViewHolder(view) {
    val binding = ModelItemBinding.bind(itemView)
}
