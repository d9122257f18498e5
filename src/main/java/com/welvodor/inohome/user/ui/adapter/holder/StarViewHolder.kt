/*
 * Row holder that gives adapter code a StarItemBinding of its item view through getBinding.
 */
package com.welvodor.inohome.user.ui.adapter.holder

import android.view.View
import app.databinding2.StarItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StarViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * The binding is created on the first getBinding call and then reused.
     */
    private val binding = lazy { StarItemBinding.bind(itemView) }
    fun getBinding(): StarItemBinding {
        return binding.value
    }
}
