/*
 * Fills a recommended product row and opens its detail page on tap. The click listener is set once
 * in init and reads the item stored by the latest bind, so a recycled holder opens the product it
 * currently shows. The dividers depend on position: the top one hides for the first row and the
 * bottom one for the last.
 */
package com.welvodor.inohome.home.ui.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvodor.inohome.base.bridge.home.entity.HomeTabItemBean
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder
import com.welvodor.inohome.base.widget.image.ListImageView
import com.welvodor.inohome.base.widget.tag.TagView
import app.res3.LayoutIds
import app.res3.ViewIds

/**
 * A recommended product of a home tab: image, name, description and labels; a tap opens its detail.
 */
class HomeItemRecommendVH(parent: ViewGroup) :
    HouseBaseViewHolder(parent, LayoutIds.base_item_product_recommend) {
    /**
     * Null until the first bind, so a tap before then does nothing.
     */
    private var item: HomeTabItemBean? = null

    init {
        // The new marker from the shared product layout is hidden here, and bind never shows it.
        getView<View>(ViewIds.tvw_new).visibility = View.GONE
        itemView.setOnClickListener { item?.let { DetailJumpUtil.jumpDetailActivity(it.id) } }
    }

    /** [first]: the first row under the recommend title, which has no divider above it. */
    fun bind(item: HomeTabItemBean, position: Int, itemCount: Int, first: Boolean) {
        this.item = item
        getView<View>(ViewIds.v_divid_top).visibility = if (first) View.GONE else View.VISIBLE
        getView<ListImageView>(ViewIds.ivw_img).setImageUrl(item.imgUrl)
        getView<TextView>(ViewIds.tvw_title).text = item.name
        getView<TextView>(ViewIds.tvw_desc).text = item.desc
        // Hides the bottom divider on the last row. With itemCount 5, position 4 hides it and
        // positions 0 to 3 show it.
        getView<View>(ViewIds.v_divid).visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        val tags = getView<TagView>(ViewIds.tagView)
        // Hidden for both a null and an empty tag list. The list is still passed to the tag view
        // below even when it is hidden.
        tags.visibility = if (item.tags.isNullOrEmpty()) View.GONE else View.VISIBLE
        tags.setTagEntitys(item.tags)
    }
}
