package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * An entry of a favorite folder.
 */
data class JaFavoriteContentRes(
    val id: String? = null,
    val favId: String? = null,
    val title: String? = null,
    val describe: String? = null,
    val resourceId: String? = null,
    val resourceIds: String? = null,
    val labels: List<JaLabelRes>? = null,
    val iconUrl: List<JaIconUrlRes>? = null,
    val fileUrl: String? = null,
    val fileVersion: String? = null,
    val fileSuffix: String? = null,
    val fileSize: Long = 0,
    val circleName: String? = null,
    val frontCover: String? = null
)
