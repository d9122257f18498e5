package com.welvodor.inohome.base.bridge.module.selection

/**
 * A product serial with its products; productTotal is the number of products the server counts for it.
 * secondaryClassId and filter are the secondary classify and the filters it was found under (its "all
 * models" page repeats that query); isExpand tells whether its product list is shown unfolded.
 */
data class Serial(
    val id: String,
    val value: String,
    val iconUrl: String = "",
    val desc: String = "",
    val hotPress: Boolean = false,
    val tagList: List<Tag> = emptyList(),
    val productList: List<Product> = emptyList(),
    val productTotal: Int = 0,
    val secondaryClassId: String = "",
    val filter: List<ThirdFilter>? = null,
    var isExpand: Boolean = false
)
