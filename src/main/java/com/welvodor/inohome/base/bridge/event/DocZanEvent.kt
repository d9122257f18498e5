package com.welvodor.inohome.base.bridge.event

/**
 * Posted when the user liked ([zan] true) or unliked the document of [id] on its preview page;
 * [count] is the server's new like count, which the document lists show.
 */
class DocZanEvent {
    var id: String? = null
    var count: Long = 0

    @get:JvmName("isZan")
    var zan: Boolean = false
}
