/*
 * Holds one row view for a quick adapter and binds it once to HistorySerialBinding, exposed as
 * binding.
 */
package com.welvodor.inohome.product.ui.adapter.holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import product.HistorySerialBinding

class HistorySerialHolder(view: View): BaseViewHolder(view) {

    val binding: HistorySerialBinding = HistorySerialBinding.bind(itemView)

}
