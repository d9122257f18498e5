/*
 * Holds one search hit with title, description, price, image, type and first and second ids and
 * names; every field is a nullable string defaulting to null.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Gson fills title from goodName or cateName, and defaultImage from defaultImage or iconUrl, so
 * either JSON key shape maps here.
 */
data class JaSearchServerSeriesRes(
    val id: String? = null,
    val firstId: String? = null,
    val firstName: String? = null,

    @SerializedName(value = "goodName", alternate = ["cateName"]) val title: String? = null,
    val description: String? = null,
    val actualPrice: String? = null,
    @SerializedName(
        value = "defaultImage",
        alternate = ["iconUrl"]
    ) val defaultImage: String? = null,
    val secondId: String? = null,
    val secondName: String? = null,
    val type: String? = null
)
