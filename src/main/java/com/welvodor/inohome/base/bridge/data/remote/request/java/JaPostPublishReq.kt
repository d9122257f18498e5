package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The body of a post to publish or keep as a draft; the callers that build it are not in the tree yet.
 */
class JaPostPublishReq
