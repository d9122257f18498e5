/*
 * Wraps a list row view and binds the generated SpotItemBinding once, when the holder is created.
 */
package com.welvodor.inohome.base.widget.morelist

import android.view.View
import app.binding.SpotItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoreListHolder(view: View) : BaseViewHolder(view) {
    val binding: SpotItemBinding = SpotItemBinding.bind(itemView)
}
