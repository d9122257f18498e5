// Replacement for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): an item that names its view type,
// read by BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
