/*
 * Shows media items through two item providers. While fewer than selectMax items are present, it
 * pads the list with a MediaItem of type 1, at the start when isFixStart is set and otherwise at
 * the end.
 */
package app.home.adapter

import app.listing.provider.SquareAddProvider
import app.listing.provider.SquareMediaProvider
import media.MediaItem
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class FansSelectAdapter(
    private val selectMax: Int = 1,
    private val isFixStart: Boolean = true
) : BaseProviderMultiAdapter<MediaItem>() {

    var selectionListener: ((List<MediaItem>?) -> Unit)? = null

    init {
        addItemProvider(SquareAddProvider())
        addItemProvider(SquareMediaProvider(isFixStart))
    }

    override fun setList(list: Collection<MediaItem>?) {
        if (!needsPadding(list)) {
            super.setList(list)
            return
        }
        val temp = if (isFixStart) {
            // 列表头部位置需要占位视图
            listOf(MediaItem(type = 1), *list.orEmpty().toTypedArray())
        } else {
            // 列表尾部位置添加占位视图
            list.orEmpty() + MediaItem(type = 1)
        }
        super.setList(temp)
    }

    override fun getItemType(data: List<MediaItem>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * With selectMax 3, a two-item list gets the extra item and a three-item list does not. A null
     * or empty list always gets one.
     */
    fun needsPadding(originList: Collection<MediaItem>?): Boolean {
        return originList.isNullOrEmpty() || originList.size < selectMax
    }
}
