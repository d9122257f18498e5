/*
 * Request payload pairing a list of file ids with one post id.
 */
package com.welvodor.inohome.base.bridge.detail.net.request

data class AttachPayReq(
        var fileIds: List<String>? = null,
        var postId: String? = null,
)
