/*
 * Maps each ServerVideo to a JaServerVideoRes field for field, keeping the list order; an empty
 * list gives an empty list.
 */
package com.welvodor.inohome.base.bridge.module.service.order

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerVideoRes

fun List<ServerVideo>.toJaServerVideoList(): List<JaServerVideoRes> {
    return this.map {
        JaServerVideoRes(
            thumbnailUrl = it.thumbnailUrl,
            url = it.url
        )
    }
}
