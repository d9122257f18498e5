package com.welvodor.inohome.base.bridge.event.favorite

/**
 * 刷新收藏数量: the count of each favourite kind.
 */
data class RefreshFavoriteCountEvent(val countMap: Map<String, Long>)
