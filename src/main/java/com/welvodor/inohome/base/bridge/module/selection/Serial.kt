package com.welvodor.inohome.base.bridge.module.selection

/**
 * A product serial with its products; total is the number of products the server counts for it.
 */
data class Serial(
    val id: String,
    val name: String,
    val imageUrl: String = "",
    val des: String = "",
    val hotPress: Boolean = false,
    val tagList: List<Tag> = emptyList(),
    val productList: List<Product> = emptyList(),
    val total: Int = 0
)
