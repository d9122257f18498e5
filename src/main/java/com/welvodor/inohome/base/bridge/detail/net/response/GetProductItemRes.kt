package com.welvodor.inohome.base.bridge.detail.net.response

import com.welvodor.inohome.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.inohome.base.bridge.common.net.response.CommonTagRes

/**
 * A product of a serial or recommendation list; hasPk and enableCart are "1" when set.
 */
data class GetProductItemRes(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var labels: List<CommonTagRes>? = null,
    var enableCart: String? = null,
    var iconUrl: List<CommonIconUrlRes>? = null,
    var hasPk: String? = null,
    var pkClassId: String? = null,
    var productId: String? = null
) {
    /** The first image's url, "" when there is none. */
    val iconUrlString: String
        get() = iconUrl?.firstOrNull()?.url.orEmpty()
}
