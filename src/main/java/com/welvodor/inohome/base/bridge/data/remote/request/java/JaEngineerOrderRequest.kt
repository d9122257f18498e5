package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The body of the engineer order list call; the callers that build it are not in the tree yet.
 */
class JaEngineerOrderRequest
