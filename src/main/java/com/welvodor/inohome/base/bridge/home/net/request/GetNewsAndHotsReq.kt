package com.welvodor.inohome.base.bridge.home.net.request

/**
 * The body of the news-and-hot call; the callers that build it are not in the tree yet.
 */
class GetNewsAndHotsReq
