package com.welvodor.inohome.base.bridge.home.net.request

/**
 * The body of the news-and-hot call: the primary class (the home tab) whose news and hot items to load.
 */
data class GetNewsAndHotsReq(
    val firstClass: String
)
