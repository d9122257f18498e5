/*
 * The "add" tile (view type 1) of a multi-type list: its layout has nothing to bind, and tapping
 * it passes the adapter's whole list to FansSelectAdapter's selectionListener.
 */
package app.listing.provider

import android.view.View
import app.home.adapter.FansSelectAdapter
import app.resid.LayoutIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import media.MediaItem

class SquareAddProvider : BaseItemProvider<MediaItem>() {
    override fun getLayoutId(): Int = LayoutIds.common_item_square_add

    override fun getItemViewType(): Int = 1

    override fun convert(helper: BaseViewHolder, item: MediaItem) {
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MediaItem, position: Int) {
        super.onClick(helper, view, data, position)
        (getAdapter() as? FansSelectAdapter)?.run {
            // this.data is the adapter's full list, not the clicked item.
            selectionListener?.invoke(this.data)
        }
    }
}
