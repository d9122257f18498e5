/*
 * Holds the views of one row in a video feed list. The row layout is bound once through
 * SearchHistoryViewModel.bind. The container, TikTokView, progress view, controller and thumbnail
 * are exposed as lazily resolved properties, so each view is looked up only on first use.
 */
package com.welvodor.inohome.external.tiktok.adapter

import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.widget.image.ListImageView
import com.welvodor.inohome.external.tiktok.widget.component.TikTokProgressView
import com.welvodor.inohome.external.tiktok.widget.component.TikTokView
import com.welvodor.inohome.external.tiktok.widget.controller.TikTokControllerView
import app.databinding3.SearchHistoryViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tiktokres.TikTokIds

@ExperimentalCoroutinesApi
@FlowPreview
class TikTok2ViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * This binding is created eagerly when the holder is constructed, so every lazy property below
     * reads from the same binding instance.
     */
    val binding = SearchHistoryViewModel.bind(itemView)
    val vContainer: FrameLayout by lazy { binding.container }
    val vTikTok: TikTokView by lazy { binding.tiktokView }
    val vProgress: TikTokProgressView by lazy { binding.tiktokVProgress }
    // Controller and thumbnail live inside the TikTokView layout
    val vController: TikTokControllerView by lazy { binding.tiktokView.findViewById(TikTokIds.tiktok_controller) }
    /**
     * Like the controller, this is resolved by id lookup on first access, and lazy caches the
     * result for later reads.
     */
    val ivThumb: ListImageView by lazy { binding.tiktokView.findViewById(TikTokIds.tiktok_iv_thumb) }
}
