package com.welvodor.inohome.pk.ui.adapter.holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.pk.databinding.PkFilterGroupItemBinding

/**
 * A filter group row of the add-product page; the binding is made once per holder and reused on each bind.
 */
class SelectionFilterGroupHolder(view: View) : BaseViewHolder(view) {
    val binding = PkFilterGroupItemBinding.bind(itemView)
}
