/*
 * Binds each VideoItem to a TikTok2ViewHolder by passing the item and the adapter's constructor
 * settings to the holder's controller and loading its thumbnail. It also queues the item's video
 * URL with PreloadManager when the holder's view attaches to the window, and drops it again on
 * detach.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.external.tiktok.adapter.TikTok2ViewHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import preload.PreloadManager
import tiktokres.TikTokLayouts
import video.VideoItem

@FlowPreview
@ExperimentalCoroutinesApi
class TikTokFeedAdapter(
    val sourceType: Int,
    val isOneVideo: Boolean,
    val topCommentId: String,
    val msgType: String?
) : BaseQuickAdapter<VideoItem, TikTok2ViewHolder>(TikTokLayouts.tiktok_item) {

    override fun convert(holder: TikTok2ViewHolder, item: VideoItem) {
        with(holder.vController) {
            bindData(sourceType, item, isOneVideo, topCommentId, msgType)
        }
        holder.ivThumb.setImageUrl(item.thumbUrl)
    }

    override fun onViewAttachedToWindow(holder: TikTok2ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val count = itemCount
        val pos: Int = holder.adapterPosition
        // adapterPosition is -1 when the holder has no bound position and can pass the list size
        // after a removal, so getItem would fail; such holders are skipped.
        if (pos < 0 || pos >= count) {
            return
        }
        val videoItem = getItem(holder.adapterPosition)
        // The holder's position goes to the preload task along with the URL.
        PreloadManager.getInstance(context).addPreloadTask(videoItem.videoUrl, holder.adapterPosition)
    }

    override fun onViewDetachedFromWindow(holder: TikTok2ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val count = itemCount
        val pos: Int = holder.adapterPosition
        if (pos < 0 || pos >= count) {
            return
        }
        val videoItem = getItem(holder.adapterPosition)
        // Removal is keyed by URL alone.
        PreloadManager.getInstance(holder.itemView.context).removePreloadTask(videoItem.videoUrl)
    }
}
