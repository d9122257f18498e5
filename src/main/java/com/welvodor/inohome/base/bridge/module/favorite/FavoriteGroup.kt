/*
 * Pairs a list of favorites with a selectLast flag.
 */
package com.welvodor.inohome.base.bridge.module.favorite

data class FavoriteGroup(val list: List<Favorite>, val selectLast: Boolean)
