/*
 * A view holder that looks up its row's views once, when it is built, and keeps them in binding.
 */
package com.welvodor.inohome.pk.ui.adapter.holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.pk.databinding.PkChangeProductItemBinding

class ChangeProductHolder(view: View) : BaseViewHolder(view) {
    val binding = PkChangeProductItemBinding.bind(itemView)
}
