package media

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A tile of the media grids (FansSelectAdapter): type 0 an uploaded image or video at [url], type 1
 * the add tile that opens the picker.
 */
data class MediaItem(
    val url: String = "",
    val type: Int = 0
) : MultiItemEntity {
    override val itemType: Int get() = type

    fun isAddItem() = type == 1

    fun isVideo() = type == 0 && VIDEO_SUFFIXES.any { url.substringBefore('?').endsWith(it, true) }

    fun isImage() = type == 0 && !isVideo()

    private companion object {
        val VIDEO_SUFFIXES = listOf(".mp4", ".mov", ".3gp", ".webm", ".mkv")
    }
}
