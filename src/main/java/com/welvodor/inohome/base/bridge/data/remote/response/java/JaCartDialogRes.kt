package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The serial of the add-to-cart dialog with its products and their parts.
 */
data class JaCartDialogRes(
    val seriesInfo: String? = null,
    val seriesContent: String? = null,
    val seriesProducts: List<SeriesProduct>? = null
) {
    /** A product of the serial; num is the amount already chosen. */
    data class SeriesProduct(
        val id: String? = null,
        val parentId: String? = null,
        val title: String? = null,
        val iconUrl: List<JaIconUrlRes>? = null,
        val productDescribe: String? = null,
        val params: List<String>? = null,
        val num: Int = 0,
        val partsIds: List<PartsId>? = null,
        val firstClass: String? = null,
        val secondClass: String? = null
    ) {
        /** A part of the product; num is the amount already chosen. */
        data class PartsId(
            val id: String? = null,
            val name: String? = null,
            val num: Int = 0,
            val partsDescribe: String? = null,
            val iconUrl: String? = null
        )
    }
}
