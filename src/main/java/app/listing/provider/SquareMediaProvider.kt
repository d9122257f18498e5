/*
 * Shows media tiles (view type 0) in a FansSelectAdapter list: a thumbnail, a play icon for videos
 * and a delete button. Deleting a tile can add an "add" placeholder, MediaItem(type = 1), at the
 * front when fixStart is true and at the end otherwise. Tapping a tile opens an image gallery or a
 * video preview.
 */
package app.listing.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.home.adapter.FansSelectAdapter
import app.resid.LayoutIds
import app.resid.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil
import viewext.setVisible as visibleOfGone
import image.ImageLoader
import media.MediaItem

class SquareMediaProvider(
    val fixStart: Boolean,
) : BaseItemProvider<MediaItem>() {
    override fun getLayoutId(): Int = LayoutIds.common_item_square

    override fun getItemViewType(): Int = 0

    /**
     * Registers the delete icon as a child view, so its taps go to onChildClick instead of
     * onClick.
     */
    init {
        addClickViewIds(
            ViewIds.common_iv_del,
        )
    }

    override fun convert(helper: BaseViewHolder, item: MediaItem) {
        with(helper) {
            val ivMedia = getView<ImageView>(ViewIds.common_iv_meida)
            val tvDuration = getView<TextView>(ViewIds.common_tv_duration)
            val ivPlay = getView<ImageView>(ViewIds.common_iv_play)
            ImageLoader.loadImage(ivMedia, item.url)
            ivPlay.visibleOfGone(item.isVideo())
            // The duration label is hidden for every item, videos included.
            tvDuration.visibleOfGone(false)
        }
    }

    fun removeItemAt(index: Int) {
        (getAdapter() as? FansSelectAdapter)?.run {
            // The return leaves removeItemAt, since run is inline.
            if (index == -1) return
            removeAt(index)
            // The placeholder is added only when needsPadding holds and no remaining item reports
            // isAddItem, so a second "add" tile is never added.
            if (needsPadding(data) && containsMedia(data).not()) {
                if (fixStart) {
                    getAdapter()?.addData(0, MediaItem(type = 1))
                } else {
                    getAdapter()?.addData(MediaItem(type = 1))
                }
            }
        }
    }

    fun containsMedia(data: MutableList<MediaItem>): Boolean {
        return data.any { it.isAddItem() }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: MediaItem, position: Int) {
        when (view.id) {
            ViewIds.common_iv_del,
            -> {
                removeItemAt(position)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MediaItem, position: Int) {
        (getAdapter() ?: return).run {
            val sourceList = this.data
            // The gallery holds only images, so its index counts images alone. For example, in
            // [video, imgA, imgB], tapping imgB opens index 1. indexOf matches by URL, so a
            // repeated URL opens at its first copy.
            val imgList = sourceList.filter { it.isImage() }.map { it.url }
            when {
                data.isImage() -> {
                    CommonJumpUtil.jumpPreviewImageActivity(
                        arrayListOf(*imgList.toTypedArray()),
                        imgList.indexOf(data.url),
                        true,
                    )
                }

                data.isVideo() -> {
                    CommonJumpUtil.jumpPreviewVideoActivity("", data.url)
                }
            }
        }
    }
}
