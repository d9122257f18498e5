package com.welvodor.inohome.base.bridge.event

/**
 * Posted when the server issued a share id for the post of [id]; pages that show the post's share
 * count refresh it. [count] stays 0 when the poster does not know the new count.
 */
class ShareEvent {
    var id: String? = null
    var count: Long = 0
}
