package com.welvodor.inohome.home.ui.viewholder

import android.view.ViewGroup
import android.widget.TextView
import com.welvodor.inohome.base.bridge.home.entity.HomeTabItemBean
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder
import app.home.res.HomeLayout
import app.home.res.HomeViewId

/**
 * The title row over a section of a home tab (new, hot, recommended).
 */
class HomeItemTitleVH(parent: ViewGroup) : HouseBaseViewHolder(parent, HomeLayout.home_item_tab_fra_title) {
    private val titleView: TextView = getView(HomeViewId.tvw_title)

    fun bind(item: HomeTabItemBean, position: Int) {
        titleView.text = item.title
    }
}
