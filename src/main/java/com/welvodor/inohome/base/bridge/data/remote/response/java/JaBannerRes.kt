package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A banner of the selection page: its image, title and the link a tap opens (named as in the home
 * config's banners).
 */
data class JaBannerRes(
    val id: String? = null,
    val title: String? = null,
    val img: String? = null,
    val schemaUrl: String? = null
)
