/*
 * This row holder for the mention-user list binds its item view to ItemMentionUserBinding once, at
 * construction.
 */
package com.welvodor.inohome.external.tiktok.comment.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.databinding3.ItemMentionUserBinding

class MentionUserViewHolder(view: View) : BaseViewHolder(view) {
    val binding: ItemMentionUserBinding = ItemMentionUserBinding.bind(itemView)
}
