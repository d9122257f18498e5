package com.welvodor.inohome.base.bridge.common.net.response

/**
 * A product found by the search, with its labels and first image; isCommend "1" for a recommended one.
 */
data class SearchProductRes(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var iconUrl: List<CommonIconUrlRes>? = null,
    var labels: List<CommonTagRes>? = null,
    var isCommend: String? = null,
    var firstClass: String? = null,
    var firstClassName: String? = null,
    var secondClass: String? = null
) {
    /** The first image's url, "" when there is none. */
    val iconUrlString: String
        get() = iconUrl?.firstOrNull()?.url.orEmpty()
}
