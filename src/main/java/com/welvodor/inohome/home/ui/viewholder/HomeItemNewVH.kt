/*
 * Shows a home tab's new or hot items in a horizontal list. Each holder creates its adapter once,
 * using the holder's view type. bind picks the list by itemType: 1 takes the new items, and any
 * other value takes the hot items.
 */
package com.welvodor.inohome.home.ui.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.inohome.base.bridge.home.entity.HomeTabItemBean
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder
import app.home.res.HomeLayout
import app.home.res.HomeViewId
import home.adapter.HomeTabNewAdapter

/**
 * The row of a home tab that holds its new (view type 1) or hot (2) products as a horizontal list.
 */
class HomeItemNewVH(parent: ViewGroup, viewType: Int) :
    HouseBaseViewHolder(parent, HomeLayout.home_item_tab_fra_new) {
    /**
     * Property initializers run before the init block, so the adapter already exists when init
     * attaches it.
     */
    private val adapter = HomeTabNewAdapter(viewType)

    init {
        val list: RecyclerView = getView(HomeViewId.recyclerView)
        list.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        list.adapter = adapter
    }

    fun bind(item: HomeTabItemBean, itemType: Int) {
        // Any itemType other than 1 falls through to hotItemBeans, for example 2 and also 0.
        adapter.setList(if (itemType == 1) item.newItemBeans else item.hotItemBeans)
    }
}
