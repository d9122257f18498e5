/*
 * Holds a list item view and binds its CheckItemBinding once, when the holder is created.
 */
package com.welvodor.inohome.base.widget.dialog.favorite

import android.view.View
import app.binding.CheckItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DialogFavoriteHolder(view: View) : BaseViewHolder(view) {
    val binding = CheckItemBinding.bind(itemView)
}
