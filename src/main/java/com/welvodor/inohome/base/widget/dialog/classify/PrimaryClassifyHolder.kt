package com.welvodor.inohome.base.widget.dialog.classify

import android.view.View
import app.binding.ClassificationItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Holder for one primary classify of the classify dialog's grids: its name and the add or delete icon.
 */
class PrimaryClassifyHolder(view: View) : BaseViewHolder(view) {

    private val binding: ClassificationItemBinding = ClassificationItemBinding.bind(itemView)

    fun getBinding(): ClassificationItemBinding = binding
}
