/*
 * View holder for a RootClassifyAdapter row, exposing its title, modify button and nested grid
 * through binding.
 */
package com.welvodor.inohome.base.widget.dialog.classify

import android.view.View
import app.binding.ModifyTitleRecyclerBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RootClassifyHolder(view: View) : BaseViewHolder(view) {

    val binding: ModifyTitleRecyclerBinding = ModifyTitleRecyclerBinding.bind(itemView)

}
