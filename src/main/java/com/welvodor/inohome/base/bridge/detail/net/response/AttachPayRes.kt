/*
 * Response entity holding one returned item's id and its url.
 */
package com.welvodor.inohome.base.bridge.detail.net.response

data class AttachPayRes(
        var id: String? = null,
        var url: String? = null
)
