/*
 * Holds one row view for a quick adapter and binds it once to CheckBoxBinding, exposed as binding.
 */
package com.welvodor.inohome.product.ui.adapter.holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import product.CheckBoxBinding

class ThirdClassifyFilterHolder(view: View): BaseViewHolder(view) {

    val binding: CheckBoxBinding = CheckBoxBinding.bind(itemView)

}
