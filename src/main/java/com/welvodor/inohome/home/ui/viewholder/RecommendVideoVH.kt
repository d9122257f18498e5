/*
 * Binds one recommendation card made of a title view and a video view, each shown or hidden by the
 * item's titleShow and imgShow flags, with a divider only when both are visible. Taps on the title
 * route to titleLink and taps on the video route to imgSchemaUrl, passing the item id; unlike
 * RecommendStaggeredVH, no statistics event is logged.
 */
package com.welvodor.inohome.home.ui.viewholder

import android.view.View
import android.view.ViewGroup
import com.welvodor.inohome.base.bridge.home.entity.RecommendEntity
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder
import com.welvodor.inohome.base.widget.item.RecommendItemTitleView
import com.welvodor.inohome.base.widget.item.RecommendItemVideoView
import router.route
import app.home.res.HomeLayout
import app.home.res.HomeViewId

class RecommendVideoVH : HouseBaseViewHolder {

    private val titleView: RecommendItemTitleView
    private val videoView: RecommendItemVideoView
    private val divider: View

    /**
     * Updated on every bind so the click listeners route for the current item and ignore taps when
     * it is null.
     */
    private var entity: RecommendEntity? = null

    constructor(parent: ViewGroup) : super(parent, HomeLayout.home_item_recommend_video) {
        titleView = getView(HomeViewId.recommendItemTitleView)
        videoView = getView(HomeViewId.recommendItemVideoView)
        divider = getView(HomeViewId.v_divid)

        titleView.setOnClickListener {
            entity?.let { item ->
                val link = item.titleLink
                route(link, item.id)
            }
        }
        videoView.setOnClickListener {
            entity?.let { item ->
                val link = item.imgSchemaUrl
                route(link, item.id)
            }
        }
    }

    fun bind(data: RecommendEntity?) {
        entity = data
        // Unlike RecommendStaggeredVH.bind, a card with both flags false stays visible, with its
        // title, video and divider all hidden.
        if (data == null) {
            itemView.visibility = View.GONE
            return
        }
        itemView.visibility = View.VISIBLE
        if (data.titleShow) {
            titleView.bindData(data.titleImgUrl, data.title, data.imgDesc)
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.GONE
        }
        if (data.imgShow) {
            videoView.bindData(data.imgUrl, data.imgDesc)
            videoView.visibility = View.VISIBLE
        } else {
            videoView.visibility = View.GONE
        }
        if (data.titleShow && data.imgShow) {
            divider.visibility = View.VISIBLE
        } else {
            divider.visibility = View.GONE
        }

    }
}
