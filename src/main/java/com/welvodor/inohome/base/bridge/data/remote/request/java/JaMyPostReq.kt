package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The body of the my-posts calls; the callers that build it are not in the tree yet.
 */
class JaMyPostReq
