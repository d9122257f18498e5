/*
 * View holder that binds its item view once to PartsItemBinding for each parts row.
 */
package com.welvodor.inohome.base.widget.dialog.modelparts

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding.PartsItemBinding

class DialogPartsHolder(view: View) : BaseViewHolder(view) {
    val binding: PartsItemBinding = PartsItemBinding.bind(itemView)
}
