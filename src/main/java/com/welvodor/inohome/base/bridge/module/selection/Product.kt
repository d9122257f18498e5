package com.welvodor.inohome.base.bridge.module.selection

import com.welvodor.inohome.base.bridge.module.cart.Parts

/**
 * A product (a model) as the selection, PK, search and cart screens show it. Each source fills the part it
 * has and leaves the rest at its default: a serial's products carry their parameters, a cart dialog's
 * products their parts and amount, a PK product its category ids and whether it is in the comparison.
 */
data class Product(
    val id: String = "",
    val serialId: String = "",
    val name: String = "",
    val iconUrl: String = "",
    val imageUrls: List<String> = emptyList(),
    val description: String = "",
    val paramList: List<String> = emptyList(),
    var amount: Int = 0,
    val partsList: List<Parts> = emptyList(),
    val productId: String = "",
    val firstClass: String = "",
    val firstClassName: String = "",
    val secondClass: String = "",
    val tagList: List<Tag> = emptyList(),
    val _hotPress: Boolean = false,
    val resourceId: String = "",
    val serialName: String = "",
    val secondCategoryId: String = "",
    val secondCategoryName: String = "",
    val thirdCategoryId: String = "",
    val thirdCategoryName: String = "",
    val isPk: Boolean = false,
    var isSelected: Boolean = false
) {
    /** The model name as the product rows show it. */
    val value: String get() = name

    /** The parameters in one line, as the product rows show them. */
    val paramsDesc: String get() = paramList.joinToString(" ")
}
