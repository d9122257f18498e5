/*
 * Gson model of one product, pairing display fields with the ids and names of the categories it
 * belongs to.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Prices arrive as strings, and the JSON keys goodName, catId and catName fill title, serialId and
 * serialName.
 */
data class JaServerProductRes(
    val id: String? = null,
    val firstId: String? = null,
    val firstName: String? = null,
    @SerializedName("goodName")
    val title: String? = null,
    val description: String? = null,
    val price: String? = null,
    val actualPrice: String? = null,
    val defaultImage: String? = null,
    val secondId: String? = null,
    val secondName: String? = null,
    @SerializedName("catId")
    val serialId: String? = null,
    @SerializedName("catName")
    val serialName: String? = null,
    val type: String? = null,
)
