package com.welvodor.inohome.base.bridge.event.pk

/**
 * 刷新列表：which list to reload; the subscribers take the one type they refresh.
 */
sealed class RefreshListEvent {
    object CART : RefreshListEvent()
    object FAVORITE_CONTENT : RefreshListEvent()
    object PACK : RefreshListEvent()
    object PK : RefreshListEvent()
    object COMMUNITY : RefreshListEvent()
    object DATA : RefreshListEvent()
    object DRAFT : RefreshListEvent()

    /** [isToTop]: scroll the reloaded list to its top. */
    data class FAVORITE(val isToTop: Boolean) : RefreshListEvent()

    /** [isToTop]: scroll the reloaded list to its top. */
    data class WAREHOUSE(val isToTop: Boolean) : RefreshListEvent()
}
