package com.welvodor.inohome.base.bridge.detail.net.response

import com.welvodor.inohome.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.inohome.base.bridge.common.net.response.CommonTagRes

/**
 * A product or serial detail (mark "1" a serial, "0" a product); the has* flags and enableCart are "1"
 * when set.
 */
data class GetDetailRes(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var parentId: String? = null,
    var parentName: String? = null,
    var mark: String? = null,
    var hasPk: String? = null,
    var labelId: List<CommonTagRes>? = null,
    var hasInstrutions: String? = null,
    var hasParams: String? = null,
    var hasDocumentations: String? = null,
    var pkClassId: String? = null,
    var iconUrl: List<CommonIconUrlRes>? = null,
    var pictureUrl: List<CommonIconUrlRes>? = null,
    var detailsUrl: List<CommonIconUrlRes>? = null,
    var relProducts: List<GetDetailRes>? = null,
    var enableCart: String? = null,
    var pkCount: Int? = null,
    var cartCount: Int? = null,
    var threeDUrl: String? = null
) {
    /** The first image's url, "" when there is none. */
    val iconUrlString: String
        get() = iconUrl?.firstOrNull()?.url.orEmpty()
}
