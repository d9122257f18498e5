package com.welvodor.inohome.base.bridge.post.net.response

/**
 * A model of the community calls whose readers are not in the tree yet.
 */
class PostUserVORes
