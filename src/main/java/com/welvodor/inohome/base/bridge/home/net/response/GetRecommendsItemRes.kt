package com.welvodor.inohome.base.bridge.home.net.response

import com.welvodor.inohome.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.inohome.base.bridge.common.net.response.CommonTagRes

/**
 * A recommended product of a home tab.
 */
data class GetRecommendsItemRes(
    var skuId: String? = null,
    var name: String? = null,
    var productDescribe: String? = null,
    var iconUrl: List<CommonIconUrlRes>? = null,
    var labelName: List<CommonTagRes>? = null
) {
    /** The first image's url, "" when there is none. */
    val iconUrlString: String
        get() = iconUrl?.firstOrNull()?.url.orEmpty()
}
