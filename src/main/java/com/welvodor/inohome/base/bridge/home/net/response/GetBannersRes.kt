package com.welvodor.inohome.base.bridge.home.net.response

/**
 * A banner of the old banner call; its readers are not in the tree yet.
 */
class GetBannersRes
