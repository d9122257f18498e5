/*
 * Plain immutable holder of a title, description, image and URL.
 */
package com.welvodor.inohome.base.bridge.module

data class RenRenXiuInfo(
    val desc: String,
    val image: String,
    val title: String,
    val url: String
)
