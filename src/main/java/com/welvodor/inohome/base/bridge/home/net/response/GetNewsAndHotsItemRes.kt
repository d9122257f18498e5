/*
 * Holds one product entry of the new and hot lists, with a helper that picks the first icon's URL
 * for display.
 */
package com.welvodor.inohome.base.bridge.home.net.response

import com.welvodor.inohome.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.inohome.base.bridge.common.net.response.CommonTagRes
import com.welvodor.inohome.base.utils.ListUtils

/**
 * Description :新品和热推
 **/
data class GetNewsAndHotsItemRes(
    var name: String? = null,
    var labelName: List<CommonTagRes>? = null,
    var publicTime: String? = null,
    var iconUrl: List<CommonIconUrlRes>? = null,
    var mark: String? = null,
    var skuId: String? = null,
    var parameter: String? = null,
    var firstClassName: String? = null,
    var productDescribe: String? = null
) {
    /**
     * Yields an empty string when ListUtils reports the icon list as empty; otherwise it yields
     * the first icon's url, which can still be null.
     */
    fun getIconUrlString(): String? {
        return if (ListUtils.isEmpty(iconUrl)) {
            ""
        } else {
            iconUrl?.get(0)?.url
        }
    }
}
