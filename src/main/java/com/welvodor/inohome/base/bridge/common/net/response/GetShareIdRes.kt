/*
 * Wraps one nullable share id, which defaults to null.
 */
package com.welvodor.inohome.base.bridge.common.net.response

data class GetShareIdRes(
    var id: String? = null // 分享id
)
