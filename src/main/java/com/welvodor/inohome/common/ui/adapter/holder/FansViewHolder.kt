/*
 * Wraps one list item view and binds its ItemFansBinding once, when the holder is created, for
 * reuse.
 */
package com.welvodor.inohome.common.ui.adapter.holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import databinding.ItemFansBinding

class FansViewHolder constructor(view: View) : BaseViewHolder(view) {
    val binding = ItemFansBinding.bind(itemView)
}
