/*
 * Immutable data class grouping a userId, an id, a name and an isDefault flag.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaFavoriteUpdateReq(
    val userId: String,
    val id: String,
    val name: String,
    val isDefault: Boolean
)
