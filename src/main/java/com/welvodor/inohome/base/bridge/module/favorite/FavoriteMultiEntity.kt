/*
 * Wraps one FavoriteContent with an itemType and its own isChecked flag.
 */
package com.welvodor.inohome.base.bridge.module.favorite

data class FavoriteMultiEntity(
    val favoriteContent: FavoriteContent,
    val itemType: Int,
    var isChecked: Boolean = false
)
