/*
 * Copies a remote favorite-folder response into a Favorite. Each missing id or name becomes an
 * empty string, each missing count becomes 0, and a missing default flag becomes false; proCount
 * fills productCount.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFavoriteRes
import com.welvodor.inohome.base.bridge.module.favorite.Favorite

class JaFavoriteRemote2ModuleMap : Mapper<JaFavoriteRes, Favorite> {
    override fun map(input: JaFavoriteRes): Favorite {
        return Favorite(
            id = input.id ?: "",
            name = input.name ?: "",
            infoCount = input.infoCount ?: 0,
            listCount = input.listCount ?: 0,
            pkCount = input.pkCount ?: 0,
            productCount = input.proCount ?: 0,
            postCount = input.postCount ?: 0,
            isDefault = input.default ?: false
        )
    }
}
